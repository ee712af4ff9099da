/*
 * Keeps the signed-in user's profile in the Android account store as string user data on one
 * account of the given type, and rebuilds it on request. storeUserData creates that account on
 * first use, with every field in an extras bundle, or overwrites the fields of the account that
 * already exists. getUserProfile reads the same keys back into a UserDataDTO, and removeUserData
 * deletes the account along with all its data. Every method works on the first account returned
 * for the type, so the shared state is that single account and the key constants in the companion.
 */
package com.velrilix.atresplayercore.data.account

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AccountsException
import android.accounts.OnAccountsUpdateListener
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.velrilix.atresplayercore.data.entity.UserAddressDTO
import com.velrilix.atresplayercore.data.entity.UserDataDTO
import com.velrilix.atresplayercore.data.entity.UserSocialDTO
import com.velrilix.atresplayercore.data.entity.UserStatusInfoDTO

/**
 * Each method looks the account up again by accountType instead of caching it, so an account added
 * or removed by another caller is seen on the next call.
 */
class A3AccountManager(val context: Context,
                       private val accountType: String) {
    /**
     * The system AccountManager for the given context, through which every read, write and removal
     * in this class passes.
     */
    private var accountManager: AccountManager =
            AccountManager.get(context)

    /**
     * Passes straight through to the system manager, so the listener is called when accounts
     * change, including after storeUserData creates the account or removeUserData deletes it.
     */
    fun addOnAccountsUpdatedListener(onAccountsUpdateListener: OnAccountsUpdateListener,
                                     handler: Handler?, updateImmediately: Boolean) {
        accountManager.addOnAccountsUpdatedListener(onAccountsUpdateListener, handler, updateImmediately)
    }

    @Throws(AccountsException::class, NumberFormatException::class, NullPointerException::class)
    fun getUserProfile(): UserDataDTO? {
        // Returns null when no account of this type exists yet, which is the case until
        // storeUserData has created one.
        val accountList = accountManager.getAccountsByType(accountType)
        if (accountList.isNotEmpty()) {
            // Arguments are positional in UserDataDTO's constructor order, so reordering that
            // constructor would silently shift these values; the email comes from the account
            // name, not from a stored key.
            return UserDataDTO(
                    accountManager.getUserData(
                            accountList[0],
                            KEY_USER_ID)?.toIntOrNull(),
                    accountManager.getUserData(
                            accountList[0],
                            KEY_USER_HASH_ID),
                    accountManager.getUserData(
                            accountList[0],
                            KEY_USER_NAME),
                    accountManager.getUserData(
                            accountList[0],
                            KEY_FIST_NAME),
                    accountManager.getUserData(
                            accountList[0],
                            KEY_LAST_NAME),
                    accountManager.getUserData(
                            accountList[0],
                            KEY_GENDER),
                    accountManager.getUserData(
                            accountList[0],
                            KEY_BIRTHDAY),
                    accountList[0].name,
                    null,
                    "",
                    UserAddressDTO(
                            accountManager.getUserData(
                                    accountList[0],
                                    KEY_COUNTRY_CODE)?.toIntOrNull(),
                            accountManager.getUserData(
                                    accountList[0],
                                    KEY_POSTAL_CODE)),
                    accountManager.getUserData(
                            accountList[0],
                            KEY_AVATAR),
                    UserStatusInfoDTO(
                            accountManager.getUserData(
                                    accountList[0],
                                    KEY_STATUS_INFO)),
                    UserSocialDTO(
                            accountManager.getUserData(
                                    accountList[0],
                                    KEY_TOKEN_ID),
                            accountManager.getUserData(
                                    accountList[0],
                                    KEY_FACEBOOK_ID),
                            accountManager.getUserData(
                                    accountList[0],
                                    KEY_GOOGLE_ID),
                            accountManager.getUserData(
                                    accountList[0],
                                    KEY_AMAZON_ID)),
                    null,
                    accountManager.getUserData(
                            accountList[0],
                            KEY_COOKIE))
        }
        // No account of this type exists, so there is no profile to rebuild.
        return null
    }

    /**
     * Removing the account also drops every user-data key stored on it, so a later getUserProfile
     * returns null and storeUserData takes the create branch again.
     */
    fun removeUserData() {
        val accountList = accountManager.getAccountsByType(accountType)
        if (accountList.isNotEmpty()) {
            // removeAccountExplicitly exists only from API 22, so older devices fall back to the
            // asynchronous removeAccount call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                accountManager.removeAccountExplicitly(accountList[0])
            } else {
                // The empty callback ignores the result, and the main-looper handler sets the
                // thread it would run on, so the removal may still be pending when this method
                // returns.
                accountManager.removeAccount(accountList[0], { },
                        Handler(Looper.getMainLooper()))
            }
        }
    }

    /**
     * Returns true after updating an existing account; otherwise it returns whatever
     * addAccountExplicitly reports for the new account.
     */
    fun storeUserData(userData: UserDataDTO): Boolean {
        val accountList = accountManager.getAccountsByType(accountType)
        // The update path never changes the account name, so an email change in userData does not
        // reach getUserProfile, which reads the email from that name.
        if (accountList.isNotEmpty()) {
            // A null id becomes the text "null" here, and getUserProfile's toIntOrNull turns that
            // back into null; for example "42" reads back as 42.
            accountManager.setUserData(
                    accountList[0],
                    KEY_USER_ID,
                    userData.id.toString())
            accountManager.setUserData(
                    accountList[0],
                    KEY_USER_NAME,
                    userData.username)
            accountManager.setUserData(
                    accountList[0],
                    KEY_COOKIE,
                    userData.cookie)
            accountManager.setUserData(
                    accountList[0],
                    KEY_BIRTHDAY,
                    userData.birthday?.toString())
            accountManager.setUserData(
                    accountList[0],
                    KEY_FIST_NAME,
                    userData.firstName)
            accountManager.setUserData(
                    accountList[0],
                    KEY_LAST_NAME,
                    userData.lastName)
            accountManager.setUserData(
                    accountList[0],
                    KEY_GENDER,
                    userData.gender)
            accountManager.setUserData(
                    accountList[0],
                    KEY_AVATAR,
                    userData.avatar)
            accountManager.setUserData(
                    accountList[0],
                    KEY_TOKEN_ID,
                    userData.social?.token)
            accountManager.setUserData(
                    accountList[0],
                    KEY_FACEBOOK_ID,
                    userData.social?.facebookId)
            accountManager.setUserData(
                    accountList[0],
                    KEY_GOOGLE_ID,
                    userData.social?.googleId)
            // With no address, the safe call yields null and toString turns it into "null", which
            // toIntOrNull on read maps back to a null country code.
            accountManager.setUserData(
                    accountList[0],
                    KEY_COUNTRY_CODE,
                    userData.userAddress?.countryCode.toString())
            accountManager.setUserData(
                    accountList[0],
                    KEY_POSTAL_CODE,
                    userData.userAddress?.postalCode)
            accountManager.setUserData(
                    accountList[0],
                    KEY_USER_HASH_ID,
                    userData.hashId)
            // Fields not written above, such as the email, keep whatever value the account was
            // created with.
            return true
        } else {
            // The account is named after the email, or the empty string when the email is null,
            // and this name is what getUserProfile returns as the email.
            val userAccount =
                    Account(userData.email ?: "", accountType)
            // Unlike the update path, the create path stores KEY_EMAIL as well, and its country
            // code uses a second safe call, so a missing address stores null instead of the text
            // "null".
            val bundle = Bundle()
            bundle.putString(KEY_USER_ID,
                    userData.id?.toString())
            bundle.putString(KEY_USER_NAME, userData.username)
            bundle.putString(KEY_EMAIL, userData.email)
            bundle.putString(KEY_COOKIE, userData.cookie)
            bundle.putString(KEY_BIRTHDAY,
                    userData.birthday?.toString())
            bundle.putString(KEY_FIST_NAME, userData.firstName)
            bundle.putString(KEY_LAST_NAME, userData.lastName)
            bundle.putString(KEY_GENDER, userData.gender)
            bundle.putString(KEY_AVATAR, userData.avatar)
            bundle.putString(KEY_TOKEN_ID, userData.social?.token)
            bundle.putString(KEY_FACEBOOK_ID,
                    userData.social?.facebookId)
            bundle.putString(KEY_GOOGLE_ID,
                    userData.social?.googleId)
            bundle.putString(KEY_COUNTRY_CODE,
                    userData.userAddress?.countryCode?.toString())
            bundle.putString(KEY_POSTAL_CODE,
                    userData.userAddress?.postalCode)
            bundle.putString(KEY_USER_HASH_ID, userData.hashId)
            // From API 26 the account is added together with a visibility map; before that the
            // three-argument overload is used, which takes no visibility.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The anonymous HashMap subclass fills its entries in the init block, so the map
                // is complete before it is passed to addAccountExplicitly.
                val visibility =
                        object : HashMap<String, Int>() {
                            init {
                                put(KEY_USER_ID,
                                        AccountManager.VISIBILITY_NOT_VISIBLE)
                                put(KEY_USER_NAME,
                                        AccountManager.VISIBILITY_VISIBLE)
                                put(KEY_COOKIE,
                                        AccountManager.VISIBILITY_NOT_VISIBLE)
                                put(KEY_BIRTHDAY,
                                        AccountManager.VISIBILITY_NOT_VISIBLE)
                                put(KEY_FIST_NAME,
                                        AccountManager.VISIBILITY_VISIBLE)
                                put(KEY_LAST_NAME,
                                        AccountManager.VISIBILITY_VISIBLE)
                                put(KEY_GENDER,
                                        AccountManager.VISIBILITY_NOT_VISIBLE)
                                put(KEY_AVATAR,
                                        AccountManager.VISIBILITY_NOT_VISIBLE)
                                put(KEY_FACEBOOK_ID,
                                        AccountManager.VISIBILITY_NOT_VISIBLE)
                                put(KEY_GOOGLE_ID,
                                        AccountManager.VISIBILITY_NOT_VISIBLE)
                                put(KEY_COUNTRY_CODE,
                                        AccountManager.VISIBILITY_NOT_VISIBLE)
                                put(KEY_POSTAL_CODE,
                                        AccountManager.VISIBILITY_NOT_VISIBLE)
                                put(KEY_USER_HASH_ID,
                                        AccountManager.VISIBILITY_NOT_VISIBLE)
                            }
                        }
                // The null argument is the password, so no password is stored, and the result is
                // false when the account is not added.
                accountManager.addAccountExplicitly(userAccount,
                        null, bundle, visibility)
            } else {
                accountManager.addAccountExplicitly(userAccount,
                        null, bundle)
            }
        }
    }

    /**
     * The same key strings are used for writing in storeUserData and for reading in
     * getUserProfile; changing a value leaves data already stored under the old key unreadable.
     */
    companion object {
        private const val KEY_USER_HASH_ID = "USER_HASH_ID"
        private const val KEY_USER_ID = "USER_DATA_USER_ID"
        private const val KEY_USER_NAME = "USER_DATA_USER_NAME"
        /**
         * This key is written only when the account is created, and getUserProfile never reads it.
         */
        private const val KEY_EMAIL = "USER_DATA_EMAIL"
        private const val KEY_COOKIE = "USER_DATA_COOKIE"
        private const val KEY_FIST_NAME = "USER_DATA_FIST_NAME"
        private const val KEY_LAST_NAME = "USER_DATA_LAST_NAME"
        private const val KEY_GENDER = "USER_DATA_GENDER"
        private const val KEY_AVATAR = "USER_DATA_AVATAR"
        private const val KEY_BIRTHDAY = "USER_DATA_BIRTHDAY"
        private const val KEY_TOKEN_ID = "USER_DATA_TOKEN_ID"
        private const val KEY_FACEBOOK_ID = "USER_DATA_FACEBOOK_ID"
        private const val KEY_GOOGLE_ID = "USER_DATA_GOOGLE_ID"
        private const val KEY_AMAZON_ID = "USER_DATA_AMAZON_ID"
        private const val KEY_COUNTRY_CODE = "USER_DATA_COUNTRY"
        private const val KEY_POSTAL_CODE = "USER_DATA_POSTAL_CODE"
        private const val KEY_STATUS_INFO = "USER_DATA_STATUS_INFO"
    }
}
