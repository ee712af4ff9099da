/*
 * Hosts the account authenticator as a bound service: onCreate asks the subclass for its
 * authenticator through getAccountAuthenticator, and onBind returns that authenticator's binder to
 * the system. Android runs onCreate before onBind, so the lateinit field is set by the time it is
 * read.
 */
package com.velrilix.atresplayercore.data.account

import android.app.Service
import android.content.Intent
import android.os.IBinder
import timber.log.Timber

abstract class A3AuthenticationService : Service() {

	lateinit var mAuthenticator: A3AccountAuthenticator

    abstract fun getAccountAuthenticator(): A3AccountAuthenticator

    override fun onBind(intent: Intent): IBinder {
        Timber.tag(TAG).d("getBinder()...  returning the AccountAuthenticator binder for intent $intent")
        return mAuthenticator.iBinder
    }

    override fun onCreate() {
        Timber.tag(TAG).d("A3AuthenticationService Service started.")
        mAuthenticator = getAccountAuthenticator()
    }

    override fun onDestroy() {
        Timber.tag(TAG).d("onDestroy: Authentication Service stopped")
    }

    companion object {
        private val TAG = A3AuthenticationService::class.java.name
    }
}
