/*
 * Saves and reads the Chromecast id in shared preferences under a single key. The injected
 * instance serves reactive callers, and the companion function reads the same key synchronously
 * through a SharedPreferenceManager built from a Context, so both paths see the same stored value.
 * A missing or null id comes back as an empty string.
 */
package com.velrilix.atresplayercore.data.repository.chromecast

import android.content.Context

import com.velrilix.atresplayercore.data.preference.SharedPreferenceManager

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class ChromecastRepositoryImpl @Inject constructor(
    private val sharedPreferencesManager: SharedPreferenceManager
) : ChromecastRepository {

    override fun saveChromecastId(chromecastId: String?): Completable {
        // Deferred, so nothing is written until the Completable is subscribed.
        return Completable.fromRunnable { sharedPreferencesManager.saveString(PREFERENCE_CHROMECAST_ID, chromecastId) }
    }

    override fun loadChromecastIdBackup(): Observable<String> {
        // Observable.just reads the preference when this method is called, not when the stream is
        // subscribed.
        return Observable.just(sharedPreferencesManager.loadString(PREFERENCE_CHROMECAST_ID, "") ?: "")
    }

    companion object {

        private const val PREFERENCE_CHROMECAST_ID = "PREFERENCE_CHROMECAST_ID"

        /**
         * For callers that have a Context but no injected repository.
         */
        fun loadChromecastIdBackupSync(context: Context): String {
            return SharedPreferenceManager(context).loadString(PREFERENCE_CHROMECAST_ID, "") ?: ""
        }
    }
}
