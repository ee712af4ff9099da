/*
 * Hosts the account authenticator so the system's AccountManager can bind to it, with onBind
 * handing out the authenticator's binder. The authenticator is built on the first bind and reused
 * for later binds while this service lives; onCreate and onDestroy only log.
 */
package com.a3.sgt.android.authenticator

import android.app.Service
import android.content.Intent
import android.os.IBinder
import timber.log.Timber

class A3AuthenticationService : Service() {

    /**
     * Gives the property's JVM getter its own name so it cannot clash with the explicit
     * getAuthenticator() method below.
     */
    @get:JvmName("lazyAuthenticator")
    private val authenticator by lazy {
        createAuthenticator(this)
    }
    companion object {
        private fun createAuthenticator(service: A3AuthenticationService): A3AccountAuthenticator {
            return A3AccountAuthenticator(service)
        }
    }

    override fun onBind(intent: Intent): IBinder {
        Timber.tag("A3AuthenticationService")
            .d("getBinder()... returning the AccountAuthenticator binder for intent $intent")
        // iBinder is the AbstractAccountAuthenticator transport that receives AccountManager's
        // calls.
        return getAuthenticator().iBinder
    }

    private fun getAuthenticator(): A3AccountAuthenticator {
        return authenticator
    }

    override fun onCreate() {
        super.onCreate()
        Timber.tag("A3AuthenticationService").d("A3AuthenticationService Service started.")
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.tag("A3AuthenticationService").d("TAGonDestroy: Authentication Service stopped" )
    }
}
