/*
 * Lists the calls the parental-control presenter makes on its view: PIN outcomes, new-PIN
 * requests, dialog display and attaching the dialog callback.
 */
package com.a3.sgt.ui.parental

import com.a3.sgt.ui.base.MvpView
import com.a3.sgt.ui.parental.dialog.ParentalControlDialogCallback

interface ParentalControlPlayerMvpView : MvpView {
    fun onNewPinRequested()
    fun onPinVerified()
    fun onPinValidationError()
    fun attach(parentalControlDialogCallback: ParentalControlDialogCallback)
    fun showParentalControlDialog()
    fun onPinFailed()
}
