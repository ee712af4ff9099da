/*
 * Drives the edit-profile form: it loads the profile, checks fields as the user edits them,
 * validates the whole form and saves it. Each DataManager request runs on the io scheduler,
 * delivers on the main thread, is added to the inherited disposables and reports only through the
 * nullable view. The loaded userData is the baseline for the first name and gender checks and is
 * sent along when saving. The last name, second last name and phone baselines come only from their
 * setters.
 */
package com.a3.sgt.ui.usersections.myaccount.personaldata.edituserdata

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.UserData
import com.a3.sgt.ui.base.BasePresenter
import com.a3.sgt.ui.util.TimeUtils
import com.a3.sgt.ui.util.ValidationTextUtils
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class EditUserPresenter(
    dataManager: DataManager,
    compositeDisposable: CompositeDisposable,
    private val mValidationTextUtils: ValidationTextUtils,
    dataManagerError: DataManagerError
) : BasePresenter<EditUserMvp>(dataManager, compositeDisposable, dataManagerError) {
    /** Currently loaded user profile data. */
    private var userData: UserData? = null

    /** Last name value used to track form changes. */
    private var lastName: String? = null

    /** Second last name value used to track form changes. */
    private var secondLastName: String? = null

    /** Phone value used to track form changes. */
    private var phone: String? = null
    /** Checks whether the user token is still valid; a 401 response requests a logout. */
    fun checkUserTokenValid() {
        view?.showLoadingOverlay()
        // A 401 triggers a logout and then emits false, so an expired token leads back to the
        // previous screen like an invalid one. Other errors reach the error callback, which
        // dismisses the dialog and hides the overlay.
        disposables.add(dataManager.isUserTokenValid()
            .onErrorResumeNext { t: Throwable ->
                if (t is HttpException && t.code() == 401) {
                    dataManager.requestLogout().andThen(Observable.just(false))
                } else {
                    Observable.error(t)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { tokenValid ->
                    if (tokenValid) {
                        Timber.tag(TAG).d("Logout is not required")
                    } else {
                        view?.navigateToPreviousScreen()
                    }
                },
                { view?.onDialogDismissed(); view?.hideLoadingOverlay() }, { view?.hideLoadingOverlay() }
            )
        )
    }

    /**
     * Skipped when no view is attached. The overlay stays up until the request completes or fails,
     * since the success callback does not hide it.
     */
    fun loadUserData() {
        if (view != null) {
            view!!.showLoadingOverlay()

            disposables.add(
                dataManager.getEmailUpdate()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { userData ->
                            this.userData = userData
                            // Becomes the baseline for hasFirstNameChanged and hasGenderChanged
                            // and is passed to saveUserData when submitting.
                            view?.showUserData(userData)
                        },
                        {
                            view?.onDialogDismissed()
                            view?.hideLoadingOverlay()
                        },
                        { view?.hideLoadingOverlay() }
                    )
            )
        }
    }

    fun validateAndSubmit(
        name: String,
        email: String,
        day: String,
        month: String,
        year: String,
        phone: String?
    ) {
        view?.showLoadingOverlay()
        // Each flag ANDs in the previous one, so isValidPhone holds only when every check passes.
        // Earlier failures still let later validators run, because the previous flag is tested
        // last. A blank field skips its own validator and so shows no error. Only the year goes to
        // checkBirthday, and the month is not checked here.
        val isValidName = !name.isBlank() && validateName(name)
        val isValidEmail = !email.isBlank() && dataManager.checkEmail(email) && isValidName
        val isValidBirthday = !day.isNullOrBlank() && dataManager.checkBirthday(year) && isValidEmail
        val isValidPhone = !phone.isNullOrBlank() && validatePhone(phone) && isValidBirthday
        val dateApi = TimeUtils.convertDate(year, month, day)
        // Any failure hides the overlay shown above. The phone is non-blank whenever isValidPhone
        // is true.
        if (dateApi != "" && isValidPhone) {
            submitUserData(name, email, dateApi!!, phone!!)
        } else {
            view?.hideLoadingOverlay()
        }
    }

    /**
     * The day limit comes from the month: February asks TimeUtils, passing null for a blank year;
     * April, June, September and November allow 30; other months or no month allow 31. A month
     * that is present must be numeric, since toInt throws otherwise.
     */
    fun validateBirthdayDay(
        dayValue: String?,
        monthValue: String?,
        yearValue: String?
    ) {
        val maxNumber = if (!monthValue.isNullOrBlank()) {
            when (monthValue.toInt()) {
                2 -> TimeUtils.getFebruaryDays(yearValue?.takeIf { it.isNotBlank() }?.toInt())
                4, 6, 9, 11 -> 30
                else -> 31
            }
        } else {
            31
        }

        // True when day and month are both filled or both blank, so exactly one filled shows the
        // missing-date error. Example: day 31 with month 4 exceeds 30 and shows the day error,
        // while both blank clear the state with 0.
        view?.let { currentView ->
            if ((!dayValue.isNullOrBlank() || monthValue.isNullOrBlank()) &&
                (dayValue.isNullOrBlank() || monthValue?.isNotBlank() == true)) {

                if (!dayValue.isNullOrBlank() && dayValue.toInt() > maxNumber) {
                    // String resource id of the day number error
                    currentView.showFormState(2131952374)
                } else {
                    currentView.showFormState(0)
                }
            } else {
                // String resource id of the missing birth date error
                currentView.showFormState(2131952375)
            }
        }
    }

    /**
     * validateName runs only for a changed name, so an unchanged name returns false without
     * showing the name error.
     */
    fun isFirstNameValidAndChanged(firstName: String?): Boolean {
        val isValid = hasFirstNameChanged(firstName) && validateName(firstName)
        return isValid
    }

    /**
     * While userData is still null, any non-null input counts as changed.
     */
    fun hasFirstNameChanged(inputFirstName: String?): Boolean {
        val hasChanged = userData?.firstName != inputFirstName
        return hasChanged
    }

    /**
     * Compared with the value given to setLastName, which starts as null. The second last name and
     * phone checks work the same way against their own setters.
     */
    fun hasLastNameChanged(inputLastName: String?): Boolean {
        val hasChanged = lastName != inputLastName
        return hasChanged
    }

    fun hasSecondLastNameChanged(inputSecondLastName: String?): Boolean {
        val hasChanged = secondLastName != inputSecondLastName
        return hasChanged
    }

    fun hasPhoneChanged(inputPhone: String?): Boolean {
        val hasChanged = phone != inputPhone
        return hasChanged
    }

    fun hasGenderChanged(inputGender: String?): Boolean {
        val hasChanged = userData?.gender?.value != inputGender
        return hasChanged
    }

    /**
     * An unchanged null last name means the baseline is null too, and the result is false without
     * checking the rest; otherwise a second last name or phone change decides. Example: baseline
     * and input last name both "X" with a new phone gives true, but both null with a new phone
     * gives false.
     */
    fun hasAnyChange(
        lastName: String?,
        secondLastName: String?,
        phone: String?
    ): Boolean {
        if (hasLastNameChanged(lastName)) {
            return true
        }
        if (lastName == null) {
            return false
        }
        return hasSecondLastNameChanged(secondLastName) || hasPhoneChanged(phone)
    }

    fun setLastName(lastName: String?) {
        this.lastName = lastName
    }

    fun setSecondLastName(secondLastName: String?) {
        this.secondLastName = secondLastName
    }

    fun setPhone(phone: String?) {
        this.phone = phone
    }

    /**
     * Tracks a funnel step before saving and a confirmation on success, then hides the overlay and
     * closes the screen. On failure it tracks an error event tagged EDIT_ACCOUNT, dismisses the
     * dialog and hides the overlay. Nothing happens without a view.
     */
    private fun submitUserData(
        name: String,
        email: String,
        date: String,
        phone: String
    ) {
        if (view != null) {
            LaunchHelper.trackFunnel("zonaUsuario", FunnelLaunch.editUserData())
            view!!.showLoadingOverlay()
            disposables.add(
                dataManager.saveUserData(name, email, date, phone, userData)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        {
                            LaunchHelper.trackFunnel("zonaUsuario", FunnelLaunch.editUserDataConfirmed())
                            if (view != null) {
                                view!!.hideLoadingOverlay()
                            }
                            if (view != null) {
                                view!!.closeScreen()
                            }
                        }
                    ) { throwable: Throwable ->
                        LaunchHelper.trackFunnel(
                            "eventError",
                            FunnelLaunch.errorFromWith(throwable, FunnelConstants.TypeValue.EDIT_ACCOUNT.toString())
                        )
                        if (view != null) {
                            view!!.onDialogDismissed()
                        }
                        if (view != null) {
                            view!!.hideLoadingOverlay()
                        }
                    }
            )
        }
    }

    private fun validateName(firstName: String?): Boolean {
        if (!mValidationTextUtils.isValidName(firstName)) {
            view?.showNameError()
            return false
        }
        return true
    }

    private fun validatePhone(phone: String): Boolean {
        if (!mValidationTextUtils.isNotEmpty(phone)) {
            view?.showGenderError()
            return false
        }
        return true
    }

    companion object {
        /**
         * canonicalName is null for local and anonymous classes, hence the simpleName fallback.
         */
        private val TAG: String = EditUserPresenter::class.java.canonicalName ?: EditUserPresenter::class.java.simpleName
    }
}
