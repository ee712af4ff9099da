/*
 * Defines the contract between the profile screen and its view model. Loading, error,
 * action-result and URL events flow out as LiveData, while commands to load a profile, change the
 * parental state or name, delete the profile or cancel pending work flow in.
 */
package com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles

import androidx.lifecycle.LiveData
import com.a3.sgt.data.model.ErrorType
import com.a3.sgt.data.model.ProfileActionType
import com.a3.sgt.data.model.ProfileStateParentalVO
import com.a3.sgt.data.model.ProfileVO

/**
 * MVVM presenter contract for a profile.
 */
interface NewProfilePresenter {
    val loadingState: LiveData<Boolean>
    val savedProfile: LiveData<String>
    val profileData: LiveData<Boolean>
    val loadingEvent: LiveData<Boolean>
    val errorEvent: LiveData<ErrorType>
    val actionResult: LiveData<ProfileActionType>
    val urlEvent: LiveData<String>
    fun loadProfile(profile: ProfileVO?)
    fun setParentalState(parentalStateVO: ProfileStateParentalVO)
    fun updateProfileName(name: String)
    fun deleteProfile()
    fun cancelPending()
}
