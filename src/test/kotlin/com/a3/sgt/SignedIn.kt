package com.a3.sgt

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

/** Logs in through the app's own DataManager (the log-in screen's call), waiting on the main looper. */
fun AppDriver.signIn(email: String, password: String) {
    val dataManager = (app as AndroidApplication).getApplicationComponent().dataManager!!
    var result: Any? = null
    dataManager.requestLoginByCredentials(email, password).subscribeOn(Schedulers.io())
        .subscribe({ result = it }, { result = it })
    settle(until = { result != null })
    (result as? Throwable)?.let { throw AssertionError("log-in failed", it) }
}
