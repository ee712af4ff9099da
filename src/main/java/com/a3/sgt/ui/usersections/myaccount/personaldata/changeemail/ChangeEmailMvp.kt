/*
 * Callbacks that ChangeEmailPresenter uses to drive the change-email screen: field errors for both
 * inputs, submit button state, snackbars and result dialogs.
 */
package com.a3.sgt.ui.usersections.myaccount.personaldata.changeemail

import com.a3.sgt.ui.base.MvpView

interface ChangeEmailMvp : MvpView {

    fun showInvalidEmailMessage()

    fun showEmailError()

    fun clearEmailError()

    fun showNewEmailError()

    fun clearNewEmailError()

    fun enableSubmit()

    fun disableSubmit()

    fun showErrorDialog()

    fun showEmailChangeErrorDialog()

    fun showSuccessDialog()

    fun showInvalidFieldMessage()
}
