package com.a3.sgt.ui.usersections.myaccount

import android.app.Activity
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.findView
import com.a3.sgt.ui.menuuser.MenuUserActivity
import com.google.android.material.tabs.TabLayout

/** The account screens a signed-in user opens from home, as the user does. */

/** Home's bar user item (showing the signed-in [user]'s name) opens the user menu, whose account row opens my account; returns it once its tabs are in. */
fun AppDriver.openMyAccount(user: String): Activity {
    tapBar(user) { it is MenuUserActivity }!!
    click(app.getString(R.string.menu_user_my_account))
    val tabs = { a: Activity? -> a?.let { findView<TabLayout>(it.window.decorView) }?.takeIf { it.tabCount > 1 } }
    return settle { it is MyAccountActivity && tabs(it) != null }?.takeIf { it is MyAccountActivity } ?: throw AssertionError(describe())
}

/** Taps my account's tab titled [name] and follows the app to its page, until [until] holds (without it, until the app is quiet). */
fun AppDriver.openTab(account: Activity, name: Int, until: ((Activity?) -> Boolean)? = null) {
    click(account.getString(name))
    settle(until = until)
}

/** In the signed-in [user]'s account's profiles, taps the add-profile slot after the account's profiles. */
fun AppDriver.tapAddProfile(user: String) {
    val account = openMyAccount(user)
    openTab(account, R.string.myaccount_profiles_tab)
    val add = account.getString(R.string.manage_profile)
    settle { add in visibleTexts() }
    click(add)
}
