/*
 * Counts, in a private SharedPreferences file, how often the app has been opened and how often the
 * first-access screen has been shown. The register methods add one to a counter and the query
 * methods compare that counter with a threshold.
 */
package com.velrilix.atresplayercore.data.repository

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class NewUserRepostoryImpl @Inject constructor(private val context: Context) : NewUserRepository {

    override fun isNewUser(): Single<Boolean> {
        // A missing key reads as 0, so counts 0 and 1 return true and the second registerOpenApp
        // makes this false. The value is read when the method is called, not on subscription.
        return Single.just(context.getSharedPreferences(IS_NEW_USER_SHARED_PREFERENCES, Context.MODE_PRIVATE).getInt(IS_NEW_USER_KEY, 0) < 2)
    }

    override fun hasToShowFirstAccessScreen(): Single<Boolean> {
        // Returns true only until registerFirstAccessShow has run once.
        return Single.just(context.getSharedPreferences(IS_NEW_USER_SHARED_PREFERENCES, Context.MODE_PRIVATE).getInt(FIRST_SCREEN_KEY, 0) < 1)
    }

    override fun registerFirstAccessShow(): Completable {
        // The counter is read and written when the method is called, before anyone subscribes to
        // the returned Completable.
        var firstScreenInt = context.getSharedPreferences(IS_NEW_USER_SHARED_PREFERENCES, Context.MODE_PRIVATE).getInt(FIRST_SCREEN_KEY, 0)
        firstScreenInt++
        context.getSharedPreferences(IS_NEW_USER_SHARED_PREFERENCES, Context.MODE_PRIVATE).edit().putInt(FIRST_SCREEN_KEY, firstScreenInt).apply()
        return Completable.complete()
    }

    override fun registerOpenApp(): Completable {
        var isNewUserInt = context.getSharedPreferences(IS_NEW_USER_SHARED_PREFERENCES, Context.MODE_PRIVATE).getInt(IS_NEW_USER_KEY, 0)
        isNewUserInt++
        context.getSharedPreferences(IS_NEW_USER_SHARED_PREFERENCES, Context.MODE_PRIVATE).edit().putInt(IS_NEW_USER_KEY, isNewUserInt).apply()
        return Completable.complete()
    }

    companion object {
        private const val IS_NEW_USER_SHARED_PREFERENCES = "NewUserRepository"
        /**
         * Each key is prefixed with the file name, giving "NewUserRepository_isnewuserkey".
         */
        private const val IS_NEW_USER_KEY = "${IS_NEW_USER_SHARED_PREFERENCES}_isnewuserkey"
        private const val FIRST_SCREEN_KEY = "${IS_NEW_USER_SHARED_PREFERENCES}_firstscreenkey"
    }

}
