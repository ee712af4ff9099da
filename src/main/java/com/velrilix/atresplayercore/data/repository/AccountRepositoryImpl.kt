/*
 * Keeps a signed-in user's profile in the Android AccountManager and exposes it, along with
 * purchase data from the local database, through RxJava streams. Reads rebuild a UserDataDTO from
 * the first account of the configured type, and writes either update that account's user data or
 * create the account. The shared LoginData object holds the login state: every read, removal and
 * account change reports the current profile to it. An accounts-updated listener registered at
 * construction keeps LoginData in step with account changes made anywhere. Password changes and
 * server saves go straight to AccountService.
 */
package com.velrilix.atresplayercore.data.repository

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.OnAccountsUpdateListener
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.velrilix.atresplayercore.data.comm.MyPersistentCookieJar
import com.velrilix.atresplayercore.data.database.AppDatabase
import com.velrilix.atresplayercore.data.database.PurchasesPackageDBEntity
import com.velrilix.atresplayercore.data.di.DataModule
import com.velrilix.atresplayercore.data.entity.ChangePasswordDTO
import com.velrilix.atresplayercore.data.entity.LoginData
import com.velrilix.atresplayercore.data.entity.MarketingDTO
import com.velrilix.atresplayercore.data.entity.PurchasesPackageDTO
import com.velrilix.atresplayercore.data.entity.UserAddressDTO
import com.velrilix.atresplayercore.data.entity.UserDataDTO
import com.velrilix.atresplayercore.data.entity.UserSocialDTO
import com.velrilix.atresplayercore.data.entity.UserStatusInfoDTO
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableFromCallable
import javax.inject.Inject
import javax.inject.Named

/**
 * Only the first account of accountType is ever read, updated or removed, so any extra accounts of
 * that type are ignored.
 */
class AccountRepositoryImpl @Inject constructor(
    private val accountManager: AccountManager,
    private val loginData: LoginData,
    private val accountService: AccountService,
    @Named(value = DataModule.PERSISTENT_COOKIE_JAR) private val persistentCookieJar: MyPersistentCookieJar?,
    @Named(value = DataModule.ACCOUNT_TYPE) private val accountType: String,
    private val appDatabase: AppDatabase
) : AccountRepository {
    /**
     * Registered once per instance with a null handler, so AccountManager delivers callbacks on
     * the main thread. Passing true makes it fire immediately, which sets LoginData's status as
     * soon as the repository is built.
     */
    init {
        accountManager.addOnAccountsUpdatedListener(
            OnAccountsUpdateListener {
                // The account list passed to the callback is ignored; the profile is reread
                // through getUserProfile so it follows the same first-account rule as every other
                // read.
                val user = getUserProfile()
                // No account means signed out, so stored cookies are dropped. The cookie jar is
                // optional and is skipped when not injected.
                if (user == null) {
                    persistentCookieJar?.clear()
                }

                // A null user is pushed as well, so LoginData learns about logouts as well as
                // logins.
                loginData.setLoginStatus(user)

            }, null, true
        )
    }

    /**
     * Follows LoginData's login stream for as long as it emits. concatMap waits for each inner
     * stream to finish before handling the next login value.
     */
    override fun getUserData(): Observable<UserDataDTO> {

        // While logged in, user data comes from LoginData. Otherwise the profile is read from
        // AccountManager when the inner stream is subscribed.
        return loginData.isLogged().concatMap {
            if (it) loginData.getUserData()
            else ObservableFromCallable<UserDataDTO> {
                // Runs on whatever thread subscribes, and AccountManager reads can block.
                val profile = getUserProfile()

                loginData.setLoginStatus(profile)

                // An account-less read still emits a value: an empty UserDataDTO, never null.
                profile ?: UserDataDTO()
            }
        }

    }

    /**
     * One-shot version of getUserData: both the login flag and LoginData's user data are cut to
     * their first value, so the stream completes instead of tracking later changes.
     */
    override fun getUserDataDataOnly(): Observable<UserDataDTO> {
        // Yields exactly one Boolean if LoginData emits at least once. Otherwise it completes
        // empty and nothing is emitted.
        return isUserLoggedDataOnly().concatMap {
            // firstElement completes without a value if LoginData's user stream completes empty.
            if (it) loginData.getUserData().firstElement().toObservable()
            else ObservableFromCallable<UserDataDTO> {
                val profile = getUserProfile()

                loginData.setLoginStatus(profile)

                profile ?: UserDataDTO()
            }
        }
    }

    /**
     * Maps the DAO's purchase rows for this user into DTOs. Each emission from the DAO becomes one
     * list emission.
     */
    override fun getPurchasesPackage(
        user: String
    ): Observable<List<PurchasesPackageDTO>> {
        // The DAO's return type is converted with toObservable so callers get the same stream type
        // as the other methods.
        return appDatabase.purchaseDAO()
            .getPurchases(user)
            .map { mapperPurchasesPackages(it) }
            .toObservable()
    }

    /**
     * Passes through the DAO's Int result unchanged. It is not turned into a Boolean here.
     */
    override fun isPremium(user: String): Observable<Int> {
        return appDatabase.purchaseDAO()
            .isPremium(user)
            .toObservable()
    }

    /**
     * Returns LoginData's stream itself, so subscribers see every later status change.
     */
    override fun isUserLogged(): Observable<Boolean> {
        return loginData.isLogged()
    }

    /**
     * Deferred: nothing reaches LoginData until the Completable is subscribed.
     */
    override fun notifyFakeLoginUserStatus(): Completable {
        return Completable.fromRunnable { loginData.notifyFakeLoginStatus() }
    }

    /**
     * First login value only. getUserDataDataOnly relies on this to finish after one emission.
     */
    override fun isUserLoggedDataOnly(): Observable<Boolean> = loginData.isLogged().firstElement().toObservable()

    /**
     * Delegates to the service unchanged. No local account data is touched.
     */
    override fun changePassword(changePackageDTO: ChangePasswordDTO): Completable {
        return accountService.changePassword(changePackageDTO)
    }

    /**
     * Deferred removal: the account is removed and LoginData is set to null only when subscribed.
     */
    override fun clearUserData(): Completable {
        return Completable.fromRunnable { removeUserData() }
    }

    /**
     * Completable.fromCallable discards the returned value, so the Completable.complete() inside
     * has no effect beyond letting the call succeed. Success or failure comes only from whether
     * the block throws.
     */
    override fun saveUserData(userData: UserDataDTO): Completable {
        return Completable.fromCallable {
            // storeUserData returns false only when a new account could not be added. Updating an
            // existing account always counts as success.
            if (storeUserData(userData)) {
                Completable.complete()
            } else {
                // The subscriber gets an onError carrying an IllegalStateException.
                throw IllegalStateException(NullPointerException().toString())
            }
        }

    }

    /**
     * Saves remotely only. It does not call storeUserData, so the local account is left as it was.
     */
    override fun saveUserDataInServer(userData: UserDataDTO): Completable {
        return accountService.saveData(userData)
    }

    /**
     * Rebuilds the profile from the first account of accountType, or returns null when there is
     * none. Numeric fields use toIntOrNull, so a stored "null" or any non-numeric text becomes
     * null instead of throwing.
     */
    private fun getUserProfile(): UserDataDTO? {
        // May return an empty array. The branch below handles that.
        val accounts = accountManager.getAccountsByType(accountType)
        if (!accounts.isEmpty()) {
            // The email comes from the account name, not from KEY_EMAIL. Phone is always null and
            // address always an empty string. Marketing flags use String.toBoolean, so only "true"
            // (any case) gives true. An absent key falls back to false, except emailHashing, which
            // falls back to true. A stored "null", as in "null".toBoolean(), gives false.
            return UserDataDTO(
                id = accountManager.getUserData(accounts[0], KEY_USER_ID)?.toIntOrNull(),
                hashId = accountManager.getUserData(accounts[0], KEY_USER_HASH_ID),
                username = accountManager.getUserData(accounts[0], KEY_USER_NAME),
                firstName = accountManager.getUserData(accounts[0], KEY_FIST_NAME),
                lastName = accountManager.getUserData(accounts[0], KEY_LAST_NAME),
                gender = accountManager.getUserData(accounts[0], KEY_GENDER),
                birthday = accountManager.getUserData(accounts[0], KEY_BIRTHDAY),
                email = accounts[0].name,
                phone = null,
                address = "",
                userAddress =
                UserAddressDTO(
                    countryCode = accountManager.getUserData(accounts[0], KEY_COUNTRY_CODE)?.toIntOrNull(),
                    postalCode = accountManager.getUserData(accounts[0], KEY_POSTAL_CODE),
                ),
                avatar = accountManager.getUserData(accounts[0], KEY_AVATAR),
                userStatusInfo = UserStatusInfoDTO(accountManager.getUserData(accounts[0], KEY_STATUS_INFO)),
                social =
                UserSocialDTO(
                    token = accountManager.getUserData(accounts[0], KEY_TOKEN_ID),
                    facebookId = accountManager.getUserData(accounts[0], KEY_FACEBOOK_ID),
                    googleId = accountManager.getUserData(accounts[0], KEY_GOOGLE_ID),
                    amazonId = accountManager.getUserData(accounts[0], KEY_AMAZON_ID)
                ),
                marketing = MarketingDTO(
                    velrilix = accountManager.getUserData(accounts[0], KEY_USER_MARKETING_VELRILIX)
                        ?.toBoolean() ?: false,
                    velrilixCustomAdv = accountManager.getUserData(accounts[0], KEY_USER_MARKETING_VELRILIX_CUSTOM_ADV)
                        ?.toBoolean() ?: false,
                    shareData = accountManager.getUserData(accounts[0], KEY_USER_MARKETING_SHARE_DATA)
                        ?.toBoolean() ?: false,
                    thirdParty = accountManager.getUserData(accounts[0], KEY_USER_MARKETING_THIRD_PARTY)
                        ?.toBoolean() ?: false,
                    emailHashing = accountManager.getUserData(accounts[0], KEY_USER_MARKETING_EMAIL_HASHING)
                        ?.toBoolean() ?: true
                ),
                cookie = accountManager.getUserData(
                    accounts[0],
                    KEY_COOKIE
                )
            )
        } else {
            // Signals signed out. Callers treat null as logged out and may clear cookies.
            return null
        }
    }


    /** Parses purchases packages from DBEntity to DTO
     */
    private fun mapperPurchasesPackages(entity: List<PurchasesPackageDBEntity>): List<PurchasesPackageDTO> {
        // Builds the DTO list one-to-one in input order. An empty entity list gives an empty
        // result.
        val entityList = mutableListOf<PurchasesPackageDTO>()
        entity.map {
            entityList.add(
                PurchasesPackageDTO(
                    id = it.id,
                    name = it.name,
                    premium = it.isPremium,
                    periodFrequency = it.periodFrequency,
                    periodType = it.periodType,
                    features = it.features,
                    fields = it.fields
                )
            )
        }
        return entityList
    }


    /**
     * Removes only the first account of the type, then always resets LoginData, even if there was
     * no account.
     */
    private fun removeUserData() {
        val accounts = accountManager.getAccountsByType(accountType)

        if (!accounts.isEmpty()) {
            // API 22+ removes the account directly and synchronously.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                accountManager.removeAccountExplicitly(accounts[0])
            } else {
                // Older versions remove asynchronously, with an empty callback posted on the main
                // looper, so the account may still exist when the line below runs.
                accountManager.removeAccount(
                    accounts[0],
                    { },
                    Handler(Looper.getMainLooper())
                )
            }
        }

        // Set directly rather than waiting for the accounts-updated listener, which also fires
        // after removal and clears the cookie jar.
        loginData.setLoginStatus(null)
    }

    /**
     * The lint suppression covers the API-26-only addAccountExplicitly overload, which is reached
     * only behind the SDK check below.
     */
    @SuppressLint("NewApi")
    private fun storeUserData(dto: UserDataDTO): Boolean {
        // The same first-account rule as getUserProfile decides between updating and creating.
        val accounts = accountManager.getAccountsByType(accountType)

        // Existing account: each field is overwritten one call at a time, and the email and
        // account name are not changed.
        if (!accounts.isEmpty()) {
            // Null-safe toString on nullable values stores the text "null". For example, id = null
            // is stored as "null" and read back by toIntOrNull as null.
            accountManager.setUserData(
                accounts[0], KEY_USER_ID, dto.id.toString()
            )

            accountManager.setUserData(
                accounts[0], KEY_USER_NAME, dto.username
            )

            accountManager.setUserData(
                accounts[0], KEY_COOKIE, dto.cookie
            )

            accountManager.setUserData(
                accounts[0], KEY_BIRTHDAY, dto.birthday
            )

            accountManager.setUserData(
                accounts[0], KEY_FIST_NAME, dto.firstName
            )

            accountManager.setUserData(
                accounts[0], KEY_LAST_NAME, dto.lastName
            )

            accountManager.setUserData(
                accounts[0], KEY_GENDER, dto.gender
            )

            accountManager.setUserData(
                accounts[0], KEY_AVATAR, dto.avatar
            )

            // Safe calls mean a missing nested object stores null for its fields. A missing social
            // object clears all four social keys.
            accountManager.setUserData(
                accounts[0], KEY_STATUS_INFO, dto.userStatusInfo?.status
            )

            accountManager.setUserData(
                accounts[0], KEY_TOKEN_ID, dto.social?.token
            )

            accountManager.setUserData(
                accounts[0], KEY_FACEBOOK_ID, dto.social?.facebookId
            )

            accountManager.setUserData(
                accounts[0], KEY_GOOGLE_ID, dto.social?.googleId
            )

            accountManager.setUserData(
                accounts[0], KEY_AMAZON_ID, dto.social?.amazonId
            )

            // A null address or country code is stored as "null", which getUserProfile turns back
            // into a null countryCode.
            accountManager.setUserData(
                accounts[0], KEY_COUNTRY_CODE, dto.userAddress?.countryCode.toString()
            )

            accountManager.setUserData(
                accounts[0], KEY_POSTAL_CODE, dto.userAddress?.postalCode
            )

            accountManager.setUserData(
                accounts[0], KEY_USER_HASH_ID, dto.hashId
            )

            // With marketing null these flag writes store "null". That reads back as false for all
            // five flags, including emailHashing.
            accountManager.setUserData(
                accounts[0], KEY_USER_MARKETING_VELRILIX, dto.marketing?.velrilix.toString()
            )

            accountManager.setUserData(
                accounts[0],
                KEY_USER_MARKETING_VELRILIX_CUSTOM_ADV,
                dto.marketing?.velrilixCustomAdv.toString()
            )

            accountManager.setUserData(
                accounts[0], KEY_USER_MARKETING_SHARE_DATA, dto.marketing?.shareData.toString()
            )

            accountManager.setUserData(
                accounts[0], KEY_USER_MARKETING_THIRD_PARTY, dto.marketing?.thirdParty.toString()
            )

            // Last field written. None of the setUserData calls report success, so this branch
            // cannot fail at this level.
            accountManager.setUserData(
                accounts[0],
                KEY_USER_MARKETING_EMAIL_HASHING,
                dto.marketing?.emailHashing.toString()
            )

            // Reports success for every update, whatever the individual writes did.
            return true
        } else {
            // New account: all fields go into one extras Bundle handed over when the account is
            // added. Here, unlike in the update branch, null values stay null instead of becoming
            // "null".
            val bundle = Bundle()

            // The account name is the email. With a null email an account named "" is created, and
            // getUserProfile will later report an empty email.
            val account = Account(dto.email ?: "", accountType)

            bundle.putString(
                KEY_USER_ID, dto.id?.toString()
            )

            bundle.putString(
                KEY_USER_NAME, dto.username
            )

            bundle.putString(
                KEY_EMAIL, dto.email
            )

            bundle.putString(
                KEY_COOKIE, dto.cookie
            )

            bundle.putString(
                KEY_BIRTHDAY, dto.birthday
            )

            bundle.putString(
                KEY_FIST_NAME, dto.firstName
            )

            bundle.putString(
                KEY_LAST_NAME, dto.lastName
            )

            bundle.putString(
                KEY_GENDER, dto.gender
            )

            bundle.putString(
                KEY_AVATAR, dto.avatar
            )

            bundle.putString(
                KEY_STATUS_INFO, dto.userStatusInfo?.status
            )

            bundle.putString(
                KEY_TOKEN_ID, dto.social?.token
            )

            bundle.putString(
                KEY_FACEBOOK_ID, dto.social?.facebookId
            )

            bundle.putString(
                KEY_GOOGLE_ID, dto.social?.googleId
            )

            bundle.putString(
                KEY_AMAZON_ID, dto.social?.amazonId
            )

            bundle.putString(
                KEY_COUNTRY_CODE, dto.userAddress?.countryCode?.toString()
            )

            bundle.putString(
                KEY_POSTAL_CODE, dto.userAddress?.postalCode
            )

            bundle.putString(
                KEY_USER_HASH_ID, dto.hashId
            )

            bundle.putString(
                KEY_USER_MARKETING_VELRILIX, dto.marketing?.velrilix?.toString()
            )

            bundle.putString(
                KEY_USER_MARKETING_VELRILIX_CUSTOM_ADV,
                dto.marketing?.velrilixCustomAdv?.toString()
            )

            bundle.putString(
                KEY_USER_MARKETING_SHARE_DATA, dto.marketing?.shareData?.toString()
            )

            bundle.putString(
                KEY_USER_MARKETING_THIRD_PARTY, dto.marketing?.thirdParty?.toString()
            )

            bundle.putString(
                KEY_USER_MARKETING_EMAIL_HASHING, dto.marketing?.emailHashing?.toString()
            )

            // The result of addAccountExplicitly is returned directly, so false, for example when
            // the account already exists, makes saveUserData fail.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The API 26 overload also takes a visibility map. Here it is filled with one
                // AccountManager visibility constant for each of the same key constants used in
                // the Bundle.
                accountManager.addAccountExplicitly(account, null, bundle, object :
                    HashMap<String, Int>() {
                    init {
                        put(KEY_USER_ID, AccountManager.VISIBILITY_NOT_VISIBLE)
                        put(KEY_USER_NAME, AccountManager.VISIBILITY_VISIBLE)
                        put(KEY_COOKIE, AccountManager.VISIBILITY_NOT_VISIBLE)
                        put(KEY_BIRTHDAY, AccountManager.VISIBILITY_NOT_VISIBLE)
                        put(KEY_FIST_NAME, AccountManager.VISIBILITY_VISIBLE)
                        put(KEY_LAST_NAME, AccountManager.VISIBILITY_VISIBLE)
                        put(KEY_GENDER, AccountManager.VISIBILITY_NOT_VISIBLE)
                        put(KEY_AVATAR, AccountManager.VISIBILITY_NOT_VISIBLE)
                        put(KEY_STATUS_INFO, AccountManager.VISIBILITY_NOT_VISIBLE)
                        put(KEY_TOKEN_ID, AccountManager.VISIBILITY_NOT_VISIBLE)
                        put(KEY_FACEBOOK_ID, AccountManager.VISIBILITY_NOT_VISIBLE)
                        put(KEY_GOOGLE_ID, AccountManager.VISIBILITY_NOT_VISIBLE)
                        put(KEY_AMAZON_ID, AccountManager.VISIBILITY_NOT_VISIBLE)
                        put(KEY_COUNTRY_CODE, AccountManager.VISIBILITY_NOT_VISIBLE)
                        put(KEY_POSTAL_CODE, AccountManager.VISIBILITY_NOT_VISIBLE)
                        put(KEY_USER_HASH_ID, AccountManager.VISIBILITY_NOT_VISIBLE)
                        put(KEY_USER_MARKETING_VELRILIX, AccountManager.VISIBILITY_NOT_VISIBLE)
                        put(
                            KEY_USER_MARKETING_VELRILIX_CUSTOM_ADV,
                            AccountManager.VISIBILITY_NOT_VISIBLE
                        )
                        put(KEY_USER_MARKETING_SHARE_DATA, AccountManager.VISIBILITY_NOT_VISIBLE)
                        put(KEY_USER_MARKETING_THIRD_PARTY, AccountManager.VISIBILITY_NOT_VISIBLE)
                        put(KEY_USER_MARKETING_EMAIL_HASHING, AccountManager.VISIBILITY_NOT_VISIBLE)
                    }
                })
            } else {
                // Before API 26 the three-argument form is used with no visibility information.
                accountManager.addAccountExplicitly(account, null, bundle)
            }
        }
    }

    /**
     * These strings are the stored AccountManager user-data keys, so changing any value makes data
     * saved under the old value unreadable by getUserProfile.
     */
    companion object {
        private const val KEY_USER_ID = "USER_DATA_USER_ID"
        private const val KEY_USER_HASH_ID = "USER_HASH_ID"
        private const val KEY_USER_NAME = "USER_DATA_USER_NAME"
        private const val KEY_FIST_NAME = "USER_DATA_FIST_NAME"
        private const val KEY_LAST_NAME = "USER_DATA_LAST_NAME"
        private const val KEY_GENDER = "USER_DATA_GENDER"
        private const val KEY_BIRTHDAY = "USER_DATA_BIRTHDAY"
        private const val KEY_EMAIL = "USER_DATA_EMAIL"
        private const val KEY_COOKIE = "USER_DATA_COOKIE"
        private const val KEY_COUNTRY_CODE = "USER_DATA_COUNTRY"
        private const val KEY_POSTAL_CODE = "USER_DATA_POSTAL_CODE"
        private const val KEY_AVATAR = "USER_DATA_AVATAR"
        private const val KEY_STATUS_INFO = "USER_DATA_STATUS_INFO"
        private const val KEY_TOKEN_ID = "USER_DATA_TOKEN_ID"
        private const val KEY_FACEBOOK_ID = "USER_DATA_FACEBOOK_ID"
        private const val KEY_GOOGLE_ID = "USER_DATA_GOOGLE_ID"
        private const val KEY_AMAZON_ID = "USER_DATA_AMAZON_ID"
        private const val KEY_USER_MARKETING_VELRILIX = "USER_MARKETING_VELRILIX"
        private const val KEY_USER_MARKETING_VELRILIX_CUSTOM_ADV =
            "USER_MARKETING_VELRILIX_CUSTOM_ADV"
        private const val KEY_USER_MARKETING_SHARE_DATA = "USER_MARKETING_SHARE_DATA"
        private const val KEY_USER_MARKETING_THIRD_PARTY = "SER_MARKETING_THIRD_PARTY"
        private const val KEY_USER_MARKETING_EMAIL_HASHING = "KEY_USER_MARKETING_EMAIL_HASHING"
    }
}
