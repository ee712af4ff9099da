/*
 * Configures the Google Cast framework. Tapping the media notification opens HomeActivity, launch
 * options accept Android receivers, and the receiver application id comes from a backup that
 * ChromecastRepositoryImpl loads synchronously. No session providers are added beyond the
 * framework's own.
 */
package com.a3.sgt.ui.chromecast

import android.content.Context
import androidx.annotation.Keep
import com.a3.sgt.ui.home.HomeActivity
import com.velrilix.atresplayercore.data.repository.chromecast.ChromecastRepositoryImpl
import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions

@Keep class CastOptionsProvider : OptionsProvider {

    override fun getCastOptions(appContext: Context): CastOptions {
        val castNotificationOptions = NotificationOptions.Builder()
            .setTargetActivityClassName(HomeActivity::class.java.name).build()
        val mediaOptions =
            CastMediaOptions.Builder().setNotificationOptions(castNotificationOptions).build()
        val launchOptions = LaunchOptions.Builder().setAndroidReceiverCompatible(true).build()

        return CastOptions.Builder()
            .setLaunchOptions(launchOptions)
            .setCastMediaOptions(mediaOptions)
            .setReceiverApplicationId(ChromecastRepositoryImpl.loadChromecastIdBackupSync(appContext))
            .build()
    }

    /**
     * Returning null adds no extra session providers.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        return null
    }
}
