/*
 * Provides a base account authenticator that logs the framework callbacks it handles and gives
 * fixed replies for the optional ones. It leaves the abstract members of
 * AbstractAccountAuthenticator, such as adding accounts and issuing tokens, to subclasses. A
 * subclass instance is what A3AuthenticationService hands to the system through its binder.
 */
package com.velrilix.atresplayercore.data.account

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.accounts.NetworkErrorException
import android.content.Context
import android.os.Bundle
import timber.log.Timber

/**
 * mContext is protected so subclasses can reach the same Context that is passed to the framework
 * base class.
 */
abstract class A3AccountAuthenticator(
	protected val mContext: Context
) : AbstractAccountAuthenticator(mContext) {

    @Throws(NetworkErrorException::class)
    override fun finishSession(
            response: AccountAuthenticatorResponse?,
            accountType: String?, bundle: Bundle?): Bundle {
        Timber.d("%s finishSession: ", TAG)
        return super.finishSession(response, accountType, bundle)
    }

    override fun getAuthTokenLabel(authTokenType: String?): String? {
        Timber.d("%s getAuthTokenLabel()", TAG)
        return null
    }

    /**
     * Answers every feature query with false, whatever account or feature list is passed, so any
     * feature check run against these accounts reports the features as absent.
     */
    override fun hasFeatures(response: AccountAuthenticatorResponse?,
                             account: Account?, features: Array<String>?): Bundle? {
        Timber.d("%s hasFeatures()", TAG)
        val result = Bundle()
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false)
        return result
    }

    /**
     * Returns no result bundle and does not call the response; the two methods below do the same
     * without logging.
     */
    override fun updateCredentials(response: AccountAuthenticatorResponse?,
                                   account: Account?, authTokenType: String?,
                                   options: Bundle?): Bundle? {
        Timber.d("%s updateCredentials()", TAG)
        return null
    }

    override fun confirmCredentials(response: AccountAuthenticatorResponse?,
                                    account: Account?, options: Bundle?): Bundle? {
        return null
    }

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle? {
        return null
    }

    companion object {
        const val TAG = "A3Autheticator"
    }
}
