package com.a3.sgt.ui.usersections

import android.accounts.Account
import android.accounts.AccountManager
import android.os.Bundle
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAccountManager

/**
 * Robolectric's AccountManager shadow lacks the API 26 addAccountExplicitly overload with a
 * visibility map, which the app stores its account with; this one adds the account as the
 * three-argument form does (visibility to other packages has no meaning in a test). User data
 * keys with a null value are left out, as Android stores them (that shadow can't take them).
 */
@Implements(AccountManager::class)
class AccountManagerShadow : ShadowAccountManager() {

    @Implementation
    protected fun addAccountExplicitly(account: Account, password: String?, extras: Bundle?, visibility: Map<String, Int>?): Boolean {
        val data = extras?.let { Bundle(it) }
        extras?.keySet()?.filter { extras.getString(it) == null }?.forEach { data!!.remove(it) }
        return addAccountExplicitly(account, password, data)
    }
}
