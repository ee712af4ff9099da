/*
 * Keeps a per-user notification opt-in flag, with one private SharedPreferences file named after
 * each email. requestConfiguration builds an A3Configuration whose notification flag is true only
 * if the stored opt-in agrees with the system notification state. setNotificationConfiguration
 * writes that opt-in. Neither does any work until its returned Observable or Completable is
 * subscribed.
 */
package com.a3.sgt.data.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.a3.sgt.data.model.A3Configuration
import com.a3.sgt.ui.util.salesforce.NotificationUtils
import io.reactivex.Completable
import io.reactivex.Observable
import timber.log.Timber

class A3PlayerConfigurationSharedPreferences(
    private val _context: Context,
    private val _notificationUtils: NotificationUtils
) : A3PlayerConfiguration {

    private fun isNotifications(email: String): Boolean {
        val preferences = getSharedPreferencesByEmail(email)

        // From API 33 the post-notifications runtime permission is also required. Below that, the
        // system-wide enabled state and the stored flag decide alone.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Timber.tag("Notification")
                .d(
                    "Version < 33, permission:${_notificationUtils.areNotificationsEnabled()} " +
                        "&& preferences: ${getUserPreferences(preferences)}"
                )
            _notificationUtils.areNotificationsEnabled() && getUserPreferences(preferences)
        } else {
            Timber.tag("Notification")
                .d(
                    "Version > 33, permission:${_notificationUtils.areNotificationsEnabled()} " +
                        "notifyPermission: ${_notificationUtils.hasPostNotificationsPermission()} " +
                        "preferences: ${getUserPreferences(preferences)}"
                )
            _notificationUtils.areNotificationsEnabled() &&
                _notificationUtils.hasPostNotificationsPermission() &&
                getUserPreferences(preferences)
        }
    }

    private fun getSharedPreferencesByEmail(email: String): SharedPreferences {
        return _context.getSharedPreferences(email, Context.MODE_PRIVATE)
    }

    private fun getUserPreferences(preferences: SharedPreferences): Boolean {
        // Defaults to true, so a user who never changed the setting counts as opted in, subject to
        // the system checks.
        return preferences.getBoolean(KEY_NOTIFICATIONS, true)
    }

    override fun requestConfiguration(email: String): Observable<A3Configuration> {
        return Observable.fromCallable {
            val config = A3Configuration()
            // An empty email skips the preferences lookup and always reports notifications off.
            if (email.isEmpty())
                config.isNotifications = false
            else
                config.isNotifications = isNotifications(email)
            config
        }
    }

    override fun setNotificationConfiguration(email: String, enabled: Boolean): Completable {
        return Completable.fromRunnable {
            val preferences = getSharedPreferencesByEmail(email)
            val editor = preferences.edit()
            editor.putBoolean(KEY_NOTIFICATIONS, enabled)
            // apply updates the in-memory preferences at once and writes to disk asynchronously,
            // so the Completable can finish before the value is persisted.
            editor.apply()
        }
    }

    companion object {
        private const val KEY_NOTIFICATIONS = "KEY_NOTIFICATIONS"
    }
}
