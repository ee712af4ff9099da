package com.a3.sgt.ui.usersections.myaccount.profiles

import androidx.lifecycle.LiveData
import com.a3.sgt.data.model.ProfileNavigationType

/**
 * LiveData is exposed untyped, so observers must cast to the types the implementation posts.
 */
interface ProfilesPresenter {
    val profiles: LiveData<*>
    val loadingState: LiveData<*>
    val errorState: LiveData<*>
    fun loadProfiles()
    fun loadLocalProfiles()
    fun selectProfile(profileId: String, navigationType: ProfileNavigationType)
    val editModeState: LiveData<*>
    val navigationEvent: LiveData<*>
    fun toggleEditMode()
    fun refreshAndExitEditMode()
}
