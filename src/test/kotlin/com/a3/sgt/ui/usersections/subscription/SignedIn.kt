package com.a3.sgt.ui.usersections.subscription

import android.accounts.Account
import android.accounts.AccountManager
import android.os.Bundle
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import io.reactivex.schedulers.Schedulers
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAccountManager

/**
 * Robolectric's AccountManager shadow lacks the overload with a visibility map (API 26) that the
 * app's log-in stores the account with; this one stores it as the plain overload does
 * (its user data with null values left unset, as a device reads them back).
 */
@Implements(AccountManager::class)
class AccountManagerWithVisibility : ShadowAccountManager() {
    @Implementation
    fun addAccountExplicitly(account: Account, password: String?, extras: Bundle?, visibility: Map<String, Int>?): Boolean =
        addAccountExplicitly(account, password, extras?.let { all ->
            Bundle().apply { all.keySet().filter { all.getString(it) != null }.forEach { putString(it, all.getString(it)) } }
        })
}

/** Logs the user in through the app's own DataManager, as the log-in screen does. */
fun AppDriver.logIn(email: String, password: String) {
    (app as AndroidApplication).getApplicationComponent().dataManager!!
        .requestLoginByCredentials(email, password).subscribeOn(Schedulers.io()).blockingFirst()
}
