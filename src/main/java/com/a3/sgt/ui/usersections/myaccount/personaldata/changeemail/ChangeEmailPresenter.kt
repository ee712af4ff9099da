/*
 * Validates the two email fields as the user types, keeps the latest valid value of each, and
 * tells the view whether they match so submit can be enabled. On submit it sends the new email
 * through the data manager on an IO thread and handles the outcome on the main thread. Failures
 * are mapped by HTTP status and error body onto specific snackbars or dialogs. Funnel events are
 * tracked on submit, on success and on a 403.
 */
package com.a3.sgt.ui.usersections.myaccount.personaldata.changeemail

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.redesign.entity.user.ChangeEmailVO
import com.a3.sgt.ui.base.BasePresenter
import com.a3.sgt.ui.util.ValidationTextUtils
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import java.net.HttpURLConnection

/**
 * Decides what counts as a valid email for both fields.
 */
class ChangeEmailPresenter(
    dataManager: DataManager,
    disposables: CompositeDisposable,
    dataManagerError: DataManagerError,
    private val mValidationTextUtils: ValidationTextUtils
) : BasePresenter<ChangeEmailMvp>(dataManager, disposables, dataManagerError) {

    /**
     * Each holds the last valid text of its field and starts empty; an invalid edit leaves the
     * previous value in place.
     */
    private var email: String = ""
    private var newEmail: String = ""

    fun changeEmail(newEmail: String) {
        LaunchHelper.trackFunnel("zonaUsuario", FunnelLaunch.editUserEmail())
        // Adding the subscription to disposables means clearing that composite cancels a pending
        // request; the call runs on Schedulers.io and its result is delivered on the main thread.
        disposables.add(this.dataManager.changeEmail(ChangeEmailVO(newEmail))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { onEmailChangeSuccess() },
                { throwable -> onEmailChangeError(throwable) }
            )
        )
    }

    fun onEmailTextChanged(s: String?) {
        // Only text that passes validation is stored; invalid text disables submit.
        if (!mValidationTextUtils.isValidEmail(s)) {
            view?.showEmailError()
            view?.disableSubmit()
        } else {
            view?.clearEmailError()
            email = s.toString()
            updateSubmitState()
        }
    }

    /**
     * Mirrors onEmailTextChanged for the confirmation field and its own error.
     */
    fun onConfirmEmailTextChanged(s: String?) {
        if (!mValidationTextUtils.isValidEmail(s)) {
            view?.showNewEmailError()
            view?.disableSubmit()
        } else {
            view?.clearNewEmailError()
            newEmail = s.toString()
            updateSubmitState()
        }
    }

    private fun updateSubmitState() {
        if (email == newEmail) {
            view?.enableSubmit()
        } else {
            view?.disableSubmit()
        }
    }

    private fun onEmailChangeSuccess() {
        LaunchHelper.trackFunnel("zonaUsuario", FunnelLaunch.editEmailValidate())
        // What follows success is decided by the view through the dialog's positive callback.
        view?.showSuccessDialog()
    }

    /**
     * HttpException with codes 400 or 403 gets a specific message; any other error or code
     * shows the generic error dialog.
     */
    private fun onEmailChangeError(error: Throwable) {
        if (error is HttpException) {
            when (error.code()) {
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    val response = error.response()
                    // The body must be JSON with an "error" string; an empty or non-JSON body, or
                    // a missing key, shows the generic error dialog.
                    val errorString = try {
                        // Reading the error body consumes it, so it can be read only once; a body
                        // of {"error":"invalid_email"} leads to the invalid-email snackbar.
                        JSONObject(response.errorBody()?.string() ?: "").getString("error")
                    } catch (e: JSONException) {
                        ""
                    }
                    if (errorString == "invalid_email") {
                        view?.showInvalidEmailMessage()
                    } else if (errorString == "invalid_field") {
                        view?.showInvalidFieldMessage()
                    } else {
                        view?.showErrorDialog()
                    }
                }
                HttpURLConnection.HTTP_FORBIDDEN -> {
                    // The 403 is recorded as its own funnel step before the dialog opens.
                    LaunchHelper.trackFunnel("zonaUsuario", FunnelLaunch.editEmailRecent())
                    view?.showEmailChangeErrorDialog()
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR -> view?.showErrorDialog()
                else -> view?.showErrorDialog()
            }
        } else {
            view?.showErrorDialog()
        }
    }

    companion object
}
