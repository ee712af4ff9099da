/*
 * Contract through which the owner of a PIN dialog drives its progress spinner, error message,
 * input and dismissal.
 */
package com.a3.sgt.ui.parental.dialog

interface ParentalControlDialogCallback {
    fun hideProgress()

    fun showProgress()

    fun showError()

    fun clearPin()

    fun isDialogShowing():Boolean

    fun dismissDialog()
}
