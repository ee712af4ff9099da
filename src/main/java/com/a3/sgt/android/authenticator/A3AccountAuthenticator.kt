/*
 * Implements the Android account authenticator that the system's AccountManager calls for this
 * app's accounts. Adding an account, or fetching a token of the one accepted type, never yields
 * credentials here: each returns a bundle with an intent for LoginActivity that carries the
 * caller's AccountAuthenticatorResponse, so the login screen can report its result back. Every
 * other operation only logs, returns null or a fixed result, or defers to the base class.
 */
package com.a3.sgt.android.authenticator

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.accounts.NetworkErrorException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.a3.sgt.ui.usersections.login.LoginActivity
import timber.log.Timber

/**
 * The Authenticator used by the authentication service
 */
class A3AccountAuthenticator constructor(
    private val context: Context
) :
    AbstractAccountAuthenticator(context) {
    companion object {
        private const val TAG = "A3Authenticator"
        /** Intent interactions */
        private const val ARGUMENT_IS_ADDING_NEW_ACCOUNT_FROM_ACCOUNTS = "ARGUMENT_IS_ADDING_NEW_ACCOUNT_FROM_ACCOUNTS"
        /**
         * getAuthToken compares the requested token type to this value, and any other type gets an
         * error bundle instead of a login intent.
         */
        private const val PARAM_AUTHTOKEN_TYPE = "com.a3.sgt.a3playeracount"
        /**
         * Extra key under which both addAccount and getAuthToken pass the AccountManager's
         * response callback on to LoginActivity.
         */
        private const val PARAM_ACCOUNT_AUTHENTICATOR_RESPONSE = "accountAuthenticatorResponse"
        /**
         * getAuthToken puts the account name under this key so the login screen knows which
         * account is asking.
         */
        private const val PARAM_LOGIN_USERNAME = "PARAM_USERNAME"
    }

    override fun addAccount(
        response: AccountAuthenticatorResponse,
        accountType: String,
        s: String?,
        strings: Array<String>?,
        bundle: Bundle?
    ): Bundle {
        Timber.tag(TAG).d("addAccount: ")
        val result: Bundle
        val intent = Intent(context, LoginActivity::class.java).apply {
            // The flag lets LoginActivity tell an add-account request apart from other launches.
            putExtra(ARGUMENT_IS_ADDING_NEW_ACCOUNT_FROM_ACCOUNTS, true)
            putExtra(PARAM_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
        }
        // Returning KEY_INTENT tells AccountManager to start the login screen; no account is
        // created in this method.
        result = bundleOf(AccountManager.KEY_INTENT to intent)
        return result
    }

    @Throws(NetworkErrorException::class)
    override fun finishSession(
        response: AccountAuthenticatorResponse,
        accountType: String,
        bundle: Bundle?
    ): Bundle {

        Timber.tag(TAG).d("finishSession called with accountType=$accountType")
        // Only logs the call; the session is finished by the base class.
        return super.finishSession(response, accountType, bundle)
    }

    override fun confirmCredentials(response: AccountAuthenticatorResponse, account: Account, bundle: Bundle?): Bundle? {
        // Credential confirmation is not handled and yields no result.
        return null
    }

    override fun editProperties(
        response: AccountAuthenticatorResponse,
        accountType: String
    ): Bundle? {
        // Editing properties is not handled and yields no result.
        return null
    }

    override fun getAuthToken(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String,
        bundle: Bundle?
    ): Bundle {

        Timber.tag(TAG).d("addAccount: ")
        val result: Bundle
        when {
            // For example, a request for type "other" returns a bundle whose "errorMessage" key
            // (the same key as AccountManager.KEY_ERROR_MESSAGE) holds the text, and no intent.
            authTokenType != PARAM_AUTHTOKEN_TYPE -> {
                result = bundleOf("errorMessage" to "invalid authTokenType")
            }
            else -> {
                val intent = Intent(context, LoginActivity::class.java).apply {
                    // The login screen receives the account's name, presumably to prefill it.
                    putExtra(PARAM_LOGIN_USERNAME, account.name)
                    putExtra(PARAM_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
                }
                result = bundleOf(AccountManager.KEY_INTENT to intent)
            }
        }
        return result
    }

    override fun getAuthTokenLabel(authTokenType: String): String? {
        Timber.d("A3Authenticator: getAuthTokenLabel called with authTokenType=$authTokenType")
        return null
    }

    /**
     * Under AccountManager's "booleanResult" key, this reports every requested feature as
     * unsupported for any account.
     */
    override fun hasFeatures(
        response: AccountAuthenticatorResponse,
        account: Account,
        features: Array<String>
    ) = bundleOf("booleanResult" to false).also {
        Timber.tag(TAG).d("hasFeatures called for account=${account.name}, features=${features.joinToString()}")
    }

    override fun updateCredentials(response: AccountAuthenticatorResponse, account: Account, authTokenType: String?, bundle: Bundle?): Bundle? {
        Timber.tag(TAG).d("updateCredentials called for account=${account.name}")
        // Updating credentials is not handled and yields no result.
        return null
    }
}
