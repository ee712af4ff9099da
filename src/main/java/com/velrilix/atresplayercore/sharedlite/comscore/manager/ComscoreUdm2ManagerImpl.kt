/*
 * Builds the four cs_fp parameters for Comscore from the signed-in user's account data, or else
 * from the device advertising ID, and hands them to a callback on the Android main thread.
 * fetchParams drives the chain: account data goes through buildLoggedInParams and
 * buildDemographics, and loadAdvertisingId feeds the anonymous and fallback builders. Any error
 * that gets through ends in a map of "*null" placeholders, so the callback gets a four-key map
 * whether or not the lookups succeed.
 */
package com.velrilix.atresplayercore.sharedlite.comscore.manager

import android.text.TextUtils
import com.velrilix.atresplayercore.usecase.entity.AdvertisingIdBO
import com.velrilix.atresplayercore.usecase.entity.UserDataBO
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase
import com.velrilix.atresplayercore.usecase.usecase.AdvertisingIdUseCase
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import javax.inject.Singleton
import timber.log.Timber

/**
 * Manages UDM2 metadata for Comscore Analytics.
 * Fetches user account data and advertising ID to construct metadata parameters.
 */
@Singleton
class ComscoreUdm2ManagerImpl(
    private val accountUseCase: AccountUseCase,
    private val advertisingIdUseCase: AdvertisingIdUseCase
) : ComscoreUdm2Manager {

    /**
     * Collects each subscription started by fetchParams.
     */
    private val disposables = CompositeDisposable()

    /**
     * Runs the lookups on the io scheduler and delivers on the main thread; an error from
     * getUserData or from buildLoggedInParams switches to the advertising-ID fallback, and the
     * error handler below runs only if that also fails.
     */
    override fun fetchParams(completion: (Map<String, String>) -> Unit) {
        disposables.add(
            // Primary path: Get User Data -> Logged In Params
            accountUseCase.getUserData()
                .flatMap { buildLoggedInParams(it) }
                .onErrorResumeNext(
                    // Fallback: Get Advertising ID -> Anonymous Params
                    loadAdvertisingId().flatMapObservable { buildFallbackParams(it) }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { completion(it) },
                    { 
                        // Reached when both the account and advertising-ID paths fail; the
                        // callback still receives all four keys, with "cs_fpid" set to the "*null"
                        // placeholder.
                        Timber.d(it)
                        // Fallback in case everything fails
                        completion(
                            mapOf(
                                "cs_fpid" to CS_FP_ID_NULL,
                                "cs_fpit" to CS_FP_IT_UNKNOWN,
                                "cs_fpdm" to CS_FP_DM_DEFAULT,
                                "cs_fpdt" to CS_FP_DT_DEFAULT
                            )
                        ) 
                    }
                )
        )
    }

    //region Logic
    private fun buildLoggedInParams(userDataBO: UserDataBO): Observable<Map<String, String>> {
        val userId = userDataBO.id

        // A present id marks the user as logged in with demographics; an absent one uses the
        // advertising ID, tagged "lo" like an anonymous user.
        return if (userId != null) {
            // User Logged In (Confirmed ID)
            Observable.just(
                mapOf(
                    "cs_fpid" to userId.toInt().toString(),
                    "cs_fpit" to CS_FP_IT_LOGGED_IN,
                    "cs_fpdm" to buildDemographics(userDataBO),
                    "cs_fpdt" to CS_FP_DT_ADULT_WITH_DEMOGRAPHICS
                )
            )
        } else {
            // No user id: fall back to the advertising id, treated as anonymous
            loadAdvertisingId().flatMapObservable { buildAnonymousParams(it) }
        }
    }
//endregion

    private fun isAdult(birthday: String?): Boolean {
        // The birthday is read as a bare year; null, empty or non-digit values count as not adult.
        if (birthday.isNullOrEmpty() || !TextUtils.isDigitsOnly(birthday)) return false
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val birthYear = birthday.toInt()
        // Greater than 17 means a year difference of at least 18, e.g. a difference of 18 returns
        // true and 17 returns false.
        return currentYear - birthYear > 17
    }

    private fun getAgeRangeCode(birthday: String?): String {
        if (birthday == null || !TextUtils.isDigitsOnly(birthday)) return "00"
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val age = currentYear - birthday.toInt()
        
        // Only called with values isAdult accepted, so age is at least 18 and the else branch's
        // "00" does not occur on that path; e.g. an age of 30 gives "08".
        return when (age) {
            in 18..20 -> "06"
            in 21..24 -> "07"
            in 25..34 -> "08"
            in 35..44 -> "09"
            in 45..54 -> "10"
            in 55..64 -> "11"
            in 65..Int.MAX_VALUE -> "12"
            else -> "00"
        }
    }

    private fun getGenderCode(gender: String?): String {
        // The comparison ignores case, so "Mujer" and "MUJER" both yield "2".
        return when (gender?.lowercase()) {
            "HOMBRE".lowercase() -> "1"
            "MUJER".lowercase() -> "2"
            "DESCONOCIDO".lowercase() -> "3"
            else -> "0" // Missing or unrecognised gender
        }
    }

    private fun buildDemographics(bo: UserDataBO): String {
        if (!isAdult(bo.birthday)) {
            return CS_FP_DM_DEFAULT
        }
        val ageCode = getAgeRangeCode(bo.birthday)
        val genderCode = getGenderCode(bo.gender)
        // Age range and gender codes, offset by a fixed base value
        val composite = "00000000$ageCode$genderCode"
        // The composite is eight zeros, a two-digit age code and a one-digit gender code; toInt
        // drops the leading zeros and the sum is a Long, e.g. age "08" and gender "2" give 82, and
        // 82 + 19991999999 = 19992000081.
        return (composite.toInt() + 19991999999L).toString()
    }

    private fun buildAnonymousParams(advertisingId: String): Observable<Map<String, String>> {
        return Observable.just(
            mapOf(
                "cs_fpid" to advertisingId,
                "cs_fpit" to CS_FP_IT_ANONYMOUS,
                "cs_fpdm" to CS_FP_DM_DEFAULT,
                "cs_fpdt" to CS_FP_DT_DEFAULT
            )
        )
    }

    /**
     * Produces the same map as buildAnonymousParams; it is used when the account path errors,
     * while the other serves a user with no id.
     */
    private fun buildFallbackParams(advertisingId: String): Observable<Map<String, String>> {
        return Observable.just(
            mapOf(
                "cs_fpid" to advertisingId,
                "cs_fpit" to CS_FP_IT_ANONYMOUS,
                "cs_fpdm" to CS_FP_DM_DEFAULT,
                "cs_fpdt" to CS_FP_DT_DEFAULT
            )
        )
    }

    private fun loadAdvertisingId(): Single<String> {
        return advertisingIdUseCase.getAdvertisingId()
            .map { extractUserId(it) }
    }

    private fun extractUserId(advertisingId: AdvertisingIdBO): String {
        Timber.d("User not logged - userId for Conviva Tracker: ${advertisingId.id}")
        return advertisingId.id
    }

    companion object {
        private const val CS_FP_ID_NULL = "*null"
        private const val CS_FP_IT_ANONYMOUS = "lo"
        private const val CS_FP_IT_LOGGED_IN = "li"
        private const val CS_FP_DM_DEFAULT = "*null"
        private const val CS_FP_DT_DEFAULT = "*null"
        private const val CS_FP_IT_UNKNOWN = "*null"
        private const val CS_FP_DT_ADULT_WITH_DEMOGRAPHICS = "01"
    }
}
