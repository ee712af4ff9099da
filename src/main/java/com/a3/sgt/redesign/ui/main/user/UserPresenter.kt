/*
 * Contract for a lifecycle-aware presenter that exposes the profile and a navigation target
 * recomputed by checkNavigation.
 */
package com.a3.sgt.redesign.ui.main.user

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import com.a3.sgt.data.model.ProfileVO

interface UserPresenter : DefaultLifecycleObserver {
	enum class UserNavigation { LOGIN, MENU }

	fun getProfile(): LiveData<ProfileVO>
	fun getNavigation(): LiveData<UserNavigation>
	fun checkNavigation()

}
