/*
 * Calls PersonalDataPresenter makes on its screen: toggling the loading state, showing the loaded
 * profile and reporting a failure.
 */
package com.a3.sgt.ui.usersections.myaccount.personaldata.showuserdata

import com.a3.sgt.data.model.UserData
import com.a3.sgt.ui.base.MvpView

interface PersonalDataMvpView : MvpView {
    fun showLoadingOverlay()

    fun hideLoadingOverlay()

    fun showUserData(userData: UserData)

    fun showSaveError()
}
