package com.a3.sgt

import android.accounts.Account
import android.accounts.AccountManager
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.ui.channel.ChannelActivity
import com.a3.sgt.ui.usersections.logIn
import com.a3.sgt.ui.usersections.login.LoginActivity
import com.a3.sgt.ui.usersections.myaccount.profiles.manageprofiles.ProfileManagementActivity
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAccountManager

/**
 * Robolectric's AccountManager lacks the API-26 addAccountExplicitly with visibilities, which the
 * app's account store calls on log-in; on a device it adds the account as the 3-argument form does
 * (and its store takes no null user-data value, which reads back as null anyway).
 */
@Implements(AccountManager::class)
class AccountManagerWithVisibility : ShadowAccountManager() {
    @Implementation(minSdk = 26)
    protected fun addAccountExplicitly(account: Account, password: String?, extras: Bundle?, visibility: Map<String, Int>?): Boolean {
        // A null user-data value reads back as null on a device; Robolectric's store takes none.
        val data = Bundle()
        extras?.keySet()?.forEach { key -> extras.getString(key)?.let { data.putString(key, it) } }
        return addAccountExplicitly(account, password, data)
    }
}

/**
 * Logs in as a user does, from the top screen (the app is started first if it isn't running, and the
 * consent notice agreed to where it shows): the bar's user item opens log-in, where the user types and
 * taps "Log in"; where the app asks for a profile the user picks the account's main one, the list's
 * first. Returns once the app has brought home back on top.
 */
fun AppDriver.signIn(email: String, password: String) {
    val from = if (current == null) startHome() else settle { it is ChannelActivity }
    val login = tapBar(app.getString(R.string.myaccount_cta)) { it is LoginActivity } as? LoginActivity ?: throw AssertionError("no log-in screen:\n" + describe())
    val next = logIn(email, password, login)
    if (next is LoginActivity) throw AssertionError("log-in failed:\n" + describe())
    if (next is ProfileManagementActivity) {
        val profiles = findView<RecyclerView>(next.window.decorView)!!
        settle { profiles.childCount > 0 }
        profiles.getChildAt(0).performClick()
    }
    settle { it is ChannelActivity && it !== from }
}
