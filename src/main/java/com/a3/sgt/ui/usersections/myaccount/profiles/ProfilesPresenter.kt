package com.a3.sgt.ui.usersections.myaccount.profiles

import androidx.lifecycle.LiveData
import com.a3.sgt.data.model.ErrorType
import com.a3.sgt.data.model.ProfileNavigationType
import com.a3.sgt.data.model.ProfileVO

/**
 * Contract between the profile screens and their presenter: profiles, loading, error, edit-mode
 * and navigation state are exposed as read-only LiveData, and the methods start loads, profile
 * selection and edit-mode changes.
 */
interface ProfilesPresenter {
    val profiles: LiveData<List<ProfileVO>>
    val loadingState: LiveData<Boolean>
    val errorState: LiveData<ErrorType>
    fun loadProfiles()
    fun loadLocalProfiles()
    fun selectProfile(profileId: String, navigationType: ProfileNavigationType)
    val editModeState: LiveData<Boolean>
    val navigationEvent: LiveData<ProfileNavigationType>
    fun toggleEditMode()
    fun refreshAndExitEditMode()
}
