/*
 * Forwards the current activity name and the user id to Firebase Crashlytics: the activity goes in
 * as the "activityClass" custom key and the id through setUserId.
 */
package com.a3.sgt.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class FirebaseManagerImpl : FirebaseManager {

    /**
     * Picks the matching setCustomKey overload by runtime type. Values of any other type are not
     * sent; only their class name is logged.
     */
    private fun setCustomValue(key: String, value: Any) {
        when (value) {
            is Int -> FirebaseCrashlytics.getInstance().setCustomKey(key, value)
            is Float -> FirebaseCrashlytics.getInstance().setCustomKey(key, value)
            is String -> FirebaseCrashlytics.getInstance().setCustomKey(key, value)
            is Boolean -> FirebaseCrashlytics.getInstance().setCustomKey(key, value)
            is Long -> FirebaseCrashlytics.getInstance().setCustomKey(key, value)
            is Double -> FirebaseCrashlytics.getInstance().setCustomKey(key, value)
            else -> Timber.i("Unable to report type of value ${value.javaClass.canonicalName}")
        }
    }

    private fun setCrashlyticsUserId(userId: String) {
        FirebaseCrashlytics.getInstance().setUserId(userId)
    }

    override fun logActivity(activityName: String) {
        setCustomValue("activityClass", activityName)
    }

    /**
     * A null id is sent as an empty string, the same value clearUserId sends.
     */
    override fun setUserId(userId: String?) {
        setCrashlyticsUserId(userId.orEmpty())
    }

    override fun clearUserId() {
        setCrashlyticsUserId("")
    }
}
