/*
 * Injected singleton holding the current profile, starting logged out, settable only within
 * itself.
 */
package com.a3.sgt.redesign.ui.main.user

import com.a3.sgt.data.model.ProfileVO
import javax.inject.Singleton

@Singleton
class NavBarProfile{
	var profile: ProfileVO = ProfileVO.unLoggedProfile
		private set
}
