/*
 * Validates a new password and its repeat, then asks the data manager to change the password and
 * reports the outcome to the view. The input checks run first and may raise field errors. Only
 * when they all pass does it show loading, log a funnel step and subscribe to the request on the
 * IO scheduler. The companion helpers handle the result, log a confirmed or error funnel event and
 * then hide the loading overlay.
 */
package com.a3.sgt.ui.usersections.myaccount.personaldata.changepassword

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.ui.base.BasePresenter
import com.a3.sgt.ui.util.ValidationTextUtils
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.a3.sgt.ui.util.metrics.LaunchHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ChangePasswordPresenter(dataManager: DataManager?,
                              disposables: CompositeDisposable?,
                              private val mValidationTextUtils: ValidationTextUtils,
                              dataManagerError: DataManagerError?)
    : BasePresenter<ChangePasswordMvp>(dataManager, disposables, dataManagerError) {

    fun onCloseClicked() {
        view?.closeScreen()
    }

    /**
     * Both checks run on every call, so each invalid field shows its error at once; for example,
     * an empty password with an invalid repassword shows both errors.
     */
    fun changePassword(password: String, repassword: String, logout: Boolean) {
        var valid = true
        if (password.isEmpty()) {
            view?.showPasswordError()
            valid = false
        }
        // An empty repassword skips validatePassword; otherwise a failing repassword also shows
        // the password-field error through validatePassword.
        if (repassword.isEmpty() || !validatePassword(repassword)) {
            view?.showRepasswordError()
            valid = false
        }
        if (valid) {
            view?.showLoadingOverlay()
            LaunchHelper.trackFunnel("zonaUsuario",
                    FunnelLaunch.editPasswordModify())
            // Results are observed on the main thread because both handlers update the view;
            // inside the lambdas, this is the presenter.
            disposables.add(
                    dataManager.changePassword(password, repassword, logout)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe({ onChangePasswordSuccess(this) }
                            ) { e -> onChangePasswordError(this, e) })
        }
    }

    /**
     * Delegates to the validation utility and, as a side effect, flags the password field when the
     * check fails.
     */
    fun validatePassword(password: String?): Boolean {
        val isValidPassword = mValidationTextUtils.isValidPassword(password)

        if (!isValidPassword) {
            view?.showPasswordError()
        }

        return isValidPassword
    }

    fun isRepasswordValid(repassword: String?): Boolean {
        return mValidationTextUtils.isStrongPassword(repassword)
    }

    companion object {
        private fun onChangePasswordSuccess(presenter: ChangePasswordPresenter) {
            LaunchHelper.trackFunnel("zonaUsuario",
                    FunnelLaunch.editPasswordConfirmed()
            )
            presenter.view?.returnPasswordChangedResult()
            presenter.view?.hideLoadingOverlay()
        }

        private fun onChangePasswordError(presenter: ChangePasswordPresenter, e: Throwable?) {
            LaunchHelper.trackFunnel(
                    "eventError",
                    FunnelLaunch.errorFromWith(e, FunnelConstants.TypeValue.EDIT_ACCOUNT.toString())
            )
            presenter.view?.showErrorSnackbar()
            presenter.view?.hideLoadingOverlay()
        }
    }

}
