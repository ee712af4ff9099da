/*
 * Defines the callbacks a presenter uses to drive the edit-profile view: overlay, errors, form
 * state, user data and leaving.
 */
package com.a3.sgt.ui.usersections.myaccount.personaldata.edituserdata

import com.a3.sgt.data.model.UserData
import com.a3.sgt.ui.base.MvpView

interface EditUserMvp : MvpView {

    fun showLoadingOverlay()

    fun hideLoadingOverlay()

    fun showFormState(errorMessageStringId: Int)

    fun showUserData(userData: UserData?)

    fun closeScreen()

    fun showGenderError()

    fun showNameError()

    fun navigateToPreviousScreen()
}
