package com.a3.sgt.ui.usersections.myaccount.personaldata.changepassword

import com.a3.sgt.ui.base.MvpView

/**
 * Screen contract for ChangePasswordPresenter. The presenter reaches these methods through a
 * nullable view, so nothing is shown while no view is attached.
 */
interface ChangePasswordMvp : MvpView {

    /**
     * Shows the default error message on the password field.
     */
    fun showPasswordError()

    /**
     * Shows the default error message on the repassword field.
     */
    fun showRepasswordError()

    /**
     * Shows an error snackbar.
     */
    fun showErrorSnackbar()

    /**
     * Shows loading.
     */
    fun showLoadingOverlay()

    /**
     * Hides loading.
     */
    fun hideLoadingOverlay()

    /**
     * Closes this screen, returning a result that marks the password as changed.
     */
    fun returnPasswordChangedResult()

    /**
     * Closes this screen without returning a result.
     */
    fun closeScreen()
}
