/*
 * Adapts the My Account profiles screen to run inside ProfileManagementActivity by overriding the
 * base fragment's hooks. The session-loading indicator is handed to the activity, and the
 * back-press hook reloads data instead of clearing the session. Manage finishes the activity after
 * a delay, and close broadcasts a login change and then opens the root deeplink.
 */
package com.a3.sgt.ui.usersections.myaccount.profiles

import androidx.core.os.bundleOf
import com.a3.sgt.data.model.ProfileNavigationType
import com.a3.sgt.ui.broadcast.UserActionsBroadcastReceiver
import com.a3.sgt.ui.usersections.myaccount.profiles.manageprofiles.ProfileManagementActivity

class ProfilesManagementFragment : ProfilesMyAccountFragment() {
    /**
     * If the host is not a ProfileManagementActivity, the safe cast yields null and these activity
     * calls do nothing.
     */
    override fun setEditButtonVisible(visible: Boolean) {
        (activity as? ProfileManagementActivity)?.setLoadingVisible(visible)
    }

    override fun onBackPressedAction() {
        loadData()
    }

    override fun onManageClicked() {
        (activity as? ProfileManagementActivity)?.finishAfterDelay()
    }

    override fun onCloseClicked() {
        UserActionsBroadcastReceiver.sendUserLoginChanged(context)
        navigateToHome()
    }

    private fun navigateToHome() {
        activity?.let {
            mNavigator.startDeeplinkService(it, "/")
        }
    }

    companion object {
        fun newInstance(profileNavigationType: ProfileNavigationType?): ProfilesManagementFragment {
            val fragment = ProfilesManagementFragment()
            fragment.arguments = bundleOf(
                "PROFILE_NAVIGATION_TYPE" to profileNavigationType
            )
            return fragment
        }
    }
}
