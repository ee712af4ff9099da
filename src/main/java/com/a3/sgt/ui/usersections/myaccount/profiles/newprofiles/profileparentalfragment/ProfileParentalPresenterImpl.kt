/*
 * Keeps the parental-control state of a profile being created and reports it through LiveData that
 * the view observes. initialize stores the starting age rating and the PIN-enabled flag, then asks
 * the server whether a parental PIN already exists; that answer feeds every later decision on
 * creating a PIN. selectAgeRating and buildState recompute the state from the chosen rating and
 * PIN, and onSaveClicked either creates the PIN or signals through showPin that no PIN step is
 * needed. Server calls run on the io scheduler, deliver results on the main thread and are held in
 * compositeDisposable until onCleared.
 */
package com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.ErrorType
import com.a3.sgt.data.model.ProfileParentalPinVO
import com.a3.sgt.data.model.ProfileParentalSuccessMessage
import com.a3.sgt.data.model.ProfileStateParentalVO
import com.a3.sgt.data.model.UserPinAgeRatingEnum
import com.a3.sgt.data.model.mapper.ParentalControlMapper
import com.velrilix.atresplayercore.data.error.HttpApiException
import com.velrilix.atresplayercore.data.error.ProfileApiException
import com.velrilix.atresplayercore.usecase.usecase.ParentalControlUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class ProfileParentalPresenterImpl(
    private val dataManager: DataManager,
    private val compositeDisposable: CompositeDisposable,
    private val dataManagerError: DataManagerError,
    private val parentalControlUseCase: ParentalControlUseCase,
    private val parentalControlMapper: ParentalControlMapper
) : ViewModel(), ProfileParentalPresenter {

    /**
     * Stays null until checkExistingPin answers; isPinExisting reads null as false.
     */
    private val pinExists = MutableLiveData<Boolean>()
    private val profileState = MutableLiveData<ProfileStateParentalVO>()
    private val error = MutableLiveData<ErrorType>()
    private val successMessage = MutableLiveData<ProfileParentalSuccessMessage>()
    private val showPin = MutableLiveData<Boolean>()

    private var parentalPin: String = ""
    private var pinEnabled: Boolean = false
    /**
     * Both are set only by initialize, which must run before selectAgeRating, buildState or
     * onSaveClicked, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var mSelectedAgeRatingProfile: UserPinAgeRatingEnum
    private lateinit var mInitDataAgeRatingProfile: UserPinAgeRatingEnum

    /**
     * A success means a PIN exists and a NOT_FOUND profile error means none exists; any other
     * failure posts ERROR_CONNECTION and leaves pinExists unchanged.
     */
    private fun checkExistingPin() {
        compositeDisposable.add(
                parentalControlUseCase.checkExistParentalPin()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                { pinExists.value = true },
                                { throwable ->
                                    if(throwable is ProfileApiException && throwable.error == HttpApiException.HTTPAPIErrorType.NOT_FOUND) {
                                        pinExists.value = false
                                    } else {
                                        error.value = ErrorType.ERROR_CONNECTION
                                    }
                                })
        )
    }

    /**
     * Sends the PIN last stored by buildState. On success the view is asked to show the PIN step;
     * an UNAUTHORIZED profile error becomes ERROR_CREATE_PIN and any other failure becomes
     * ERROR_CONNECTION.
     */
    private fun createPin() {
        compositeDisposable.add(
            parentalControlUseCase
                .createParentalPin(
                    parentalControlMapper.map(ProfileParentalPinVO(parentalPin))
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    setShowPin(true)
                }, { throwable ->
                    if(throwable is ProfileApiException && throwable.error == HttpApiException.HTTPAPIErrorType.UNAUTHORIZED) {
                        error.value = ErrorType.ERROR_CREATE_PIN
                    } else {
                        error.value = ErrorType.ERROR_CONNECTION
                    }
                })
        )
    }

    private fun isPinExisting(): Boolean {
        return pinExists.value ?: false
    }

    // An unchanged rating needs no PIN; with an existing PIN it depends on whether the PIN is enabled
    private fun isPinChangeNeeded(): Boolean {
        return when {
            // Example: with initial rating A and selected rating B, the result equals pinEnabled
            // when a PIN exists and is true when none exists; selecting A again gives false.
            mSelectedAgeRatingProfile === mInitDataAgeRatingProfile -> false
            isPinExisting() -> pinEnabled
            else -> true
        }
    }

    private fun buildCurrentState(): ProfileStateParentalVO {
        return ProfileStateParentalVO(
                mSelectedAgeRatingProfile,
                isPinChangeNeeded(),
                parentalPin)
    }

    private fun setShowPin(show: Boolean) {
        showPin.value = show
    }

    override fun getProfileState(): LiveData<ProfileStateParentalVO> {
        return profileState
    }

    override fun getPinExistsEvent(): LiveData<Boolean> {
        return pinExists
    }

    override fun getShowPinEvent(): LiveData<Boolean> {
        return showPin
    }

    override fun getErrorEvent(): LiveData<ErrorType> {
        return error
    }

    override fun getSuccessMessage(): LiveData<ProfileParentalSuccessMessage> {
        return successMessage
    }

    override fun initialize(enabled: Boolean, initAgeRatingProfile: UserPinAgeRatingEnum) {
        mSelectedAgeRatingProfile = initAgeRatingProfile
        mInitDataAgeRatingProfile = initAgeRatingProfile
        pinEnabled = enabled
        checkExistingPin()
    }

    /**
     * Unlike selectAgeRating, this returns the state without posting it to profileState; when
     * enabled is false, the stored PIN is cleared to "" whatever was passed.
     */
    override fun buildState(parentalPin: String, enabled: Boolean): ProfileStateParentalVO {
        this.parentalPin = if (enabled) parentalPin else ""
        return buildCurrentState()
    }

    override fun selectAgeRating(ageRatingProfile: UserPinAgeRatingEnum) {
        mSelectedAgeRatingProfile = ageRatingProfile
        profileState.value = buildCurrentState()
    }

    override fun onSaveClicked() {
        // A PIN is created only when the rating changed and no PIN exists; if the existence check
        // has not answered yet, the PIN counts as absent.
        if (isPinChangeNeeded() && !isPinExisting()) {
            createPin()
        } else {
            setShowPin(false)
        }
    }

    override fun onCleared() {
        // After dispose, any later subscription added to compositeDisposable is disposed at once,
        // so no further server calls from this ViewModel take effect.
        compositeDisposable.clear()
        compositeDisposable.dispose()
    }

    /**
     * Success posts RECOVER_PIN as the success message; any failure is reported as a connection
     * error.
     */
    override fun recoverParentalPin() {
        compositeDisposable.add(
                parentalControlUseCase.recoverParentalPin()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                { successMessage.value = ProfileParentalSuccessMessage.RECOVER_PIN },
                                { error.value = ErrorType.ERROR_CONNECTION }
                        )
        )
    }

    companion object
}
