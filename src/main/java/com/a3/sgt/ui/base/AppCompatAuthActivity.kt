/*
 * Gives an AppCompat activity the account-authenticator role in Android's AccountManager flow. On
 * create it picks up the AccountAuthenticatorResponse from the launching intent. On finish it
 * reports either a result bundle or a cancellation to that response, once. Content, menu,
 * action-bar and lifecycle calls go through one lazily created AppCompatDelegate, so the base
 * class and these overrides share the same delegate.
 */
package com.a3.sgt.ui.base

import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableExtraCompat

@Suppress("RestrictedApi")
abstract class AppCompatAuthActivity : AppCompatActivity() {

    /**
     * Created on the first getDelegate() call and reused afterwards.
     */
    private var delegate: AppCompatDelegate? = null
    private var accountAuthenticatorResponse: AccountAuthenticatorResponse? = null
    /**
     * When this is null at finish, a cancellation is reported instead of a result.
     */
    private var resultBundle: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Null when the activity was not launched by the AccountManager flow; every use below
        // checks for that.
        accountAuthenticatorResponse = intent.getParcelableExtraCompat(
                AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE,
                AccountAuthenticatorResponse::class.java)

        if (accountAuthenticatorResponse != null) {
            // Tells the caller that this screen is still handling the request.
            accountAuthenticatorResponse!!.onRequestContinued()
        }
        // installViewFactory runs before super.onCreate and before any inflation, so AppCompat can
        // supply its own widget versions of inflated views.
        getDelegate().installViewFactory()
        getDelegate().onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun finish() {
        if (accountAuthenticatorResponse != null) {
            if (resultBundle != null) {
                accountAuthenticatorResponse!!.onResult(resultBundle)
            } else {
                accountAuthenticatorResponse!!.onError(
                        AccountManager.ERROR_CODE_CANCELED, "canceled")
            }
            // Cleared so a second finish call does not reply to the same request again.
            accountAuthenticatorResponse = null
        }
        super.finish()
    }

    override fun getMenuInflater(): MenuInflater {
        return getDelegate().getMenuInflater()
    }

    override fun setContentView(layoutResID: Int) {
        getDelegate().setContentView(layoutResID)
    }

    override fun setContentView(view: View) {
        getDelegate().setContentView(view)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        getDelegate().setContentView(view, params)
    }

    override fun addContentView(view: View, params: ViewGroup.LayoutParams) {
        getDelegate().addContentView(view, params)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        getDelegate().onPostCreate(savedInstanceState)
    }

    override fun onPostResume() {
        super.onPostResume()
        getDelegate().onPostResume()
    }

    override fun onTitleChanged(title: CharSequence, color: Int) {
        super.onTitleChanged(title, color)
        // Forwarded so the support action bar shows the new title.
        getDelegate().setTitle(title)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        getDelegate().onConfigurationChanged(newConfig)
    }

    override fun onStop() {
        super.onStop()
        getDelegate().onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        getDelegate().onDestroy()
    }

    override fun getSupportActionBar(): ActionBar? {
        return getDelegate().getSupportActionBar()
    }

    override fun setSupportActionBar(toolbar: Toolbar?) {
        getDelegate().setSupportActionBar(toolbar)
    }

    override fun invalidateOptionsMenu() {
        getDelegate().invalidateOptionsMenu()
    }

    /**
     * Because AppCompatActivity's own code calls getDelegate(), overriding it here makes those
     * internal calls reach this same instance.
     */
    override fun getDelegate(): AppCompatDelegate {
        var appCompatDelegate = delegate
        if (appCompatDelegate == null) {
            appCompatDelegate = AppCompatDelegate.create(this, null)
            delegate = appCompatDelegate
        }
        return appCompatDelegate
    }

    companion object
}
