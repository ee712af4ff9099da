/*
 * Hands a push payload straight to the app's Firebase messaging service, built by Robolectric. It
 * then reads the posted notices from the NotificationManager shadow and opens the matching
 * notice's content intent through the driver. The permission grant and the start of home both come
 * before the message arrives. The notice is picked by its text, not by its position in the list.
 */
package com.a3.sgt.ui.util.salesforce

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.ui.channel.ChannelActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 30: a push handed to the app's messaging service shows a notice whose tap opens the link it carries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushNoticeTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun aPushShowsANoticeThatOpensItsLink() {
        // The grant is made before the message so the service is allowed to post the notice.
        shadowOf(driver.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        driver.startHome()

        // alert must end up as the notice's text, which the lookup below matches on. _od carries
        // the link the tap is expected to open.
        val push = Bundle().apply {
            putString("_sid", "SFMC")
            putString("title", "Nuevo canal")
            putString("alert", "Ya puedes ver Uno")
            putString("_od", "https://www.streamapp.example/web/channel/uno")
        }
        // The service is created by Robolectric and called directly, with no Firebase delivery
        // involved.
        Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        val notices = shadowOf(driver.app.getSystemService(NotificationManager::class.java)).allNotifications
        val notice = notices.firstOrNull { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == "Ya puedes ver Uno" }
        // On failure the message lists every notice's extras, so a notice with other text can
        // still be seen.
        assertNotNull("notices: " + notices.map { it.extras }, notice)

        // The saved intent behind the notice's PendingIntent is opened through the driver, and the
        // wait ends on the channel screen showing its section.
        val screen = driver.open(shadowOf(notice!!.contentIntent).savedIntent) { it is ChannelActivity && "Series y programas" in driver.visibleTexts() }
        assertTrue(driver.describe(), screen is ChannelActivity && "Series y programas" in driver.visibleTexts())
    }
}
