/*
 * Wraps Android notification checks: whether the app may post notifications at all, whether a
 * given channel is active, and creating a channel with default importance on API 26 and later. It
 * also keeps a boolean preference in SharedPreferenceManager that reads true until
 * markPermissionRequested stores false; clearFirstTimePermissionFlag removes the key so it reads
 * true again. Permission requests and rationale queries for POST_NOTIFICATIONS go through
 * ActivityCompat with the caller's Activity.
 */
package com.a3.sgt.ui.util.salesforce

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.velrilix.atresplayercore.data.preference.SharedPreferenceManager

class NotificationUtils(
    private val context: Context,
    private val sharedPreferenceManager: SharedPreferenceManager,
) {
    companion object {
        private const val KEY_IS_FIRST_TIME_PERMISSION_PRE_API_33 = "is_first_time_permission_pre_api_33"
    }

    fun areNotificationsEnabled(): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    fun clearFirstTimePermissionFlag() {
        sharedPreferenceManager.removePreference(KEY_IS_FIRST_TIME_PERMISSION_PRE_API_33)
    }

    fun createChannel(
        channelId: String,
        channelName: String,
    ) {
        // An empty id or name skips creation with no error, and below API 26 nothing is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channelId.isNotEmpty() && channelName.isNotEmpty()) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as? android.app.NotificationManager)?.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    channelName,
                    android.app.NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
    }

    fun hasPostNotificationsPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    fun isChannelEnabled(channelId: String): Boolean {
        // Before API 26 there are no channels, so the app-wide switch alone decides.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return NotificationManagerCompat.from(context)
                .areNotificationsEnabled()
        }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        // A channel counts as enabled only if it exists and its importance is not none, so an
        // unknown id gives false even when app notifications are on.
        return NotificationManagerCompat.from(context).areNotificationsEnabled() &&
            notificationManager.notificationChannels.any { channel ->
                channel.id == channelId && channel.importance != android.app.NotificationManager.IMPORTANCE_NONE
            }
    }

    /**
     * Reads true when the key was never written or has been removed.
     */
    fun isFirstTimePermissionRequest(): Boolean = sharedPreferenceManager.loadBoolean(KEY_IS_FIRST_TIME_PERMISSION_PRE_API_33, true)

    fun markPermissionRequested() {
        sharedPreferenceManager.saveBoolean(KEY_IS_FIRST_TIME_PERMISSION_PRE_API_33, false)
    }

    /**
     * The request code 3 comes back in the activity's permission result callback, where it can be
     * matched to this request.
     */
    fun requestPermission(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            3
        )
    }

    fun shouldShowRationale(activity: Activity): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            Manifest.permission.POST_NOTIFICATIONS
        )
    }
}
