package com.a3.sgt.ui.chromecast

import android.content.Context
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteDescriptor
import androidx.mediarouter.media.MediaRouteProvider
import androidx.mediarouter.media.MediaRouteProviderDescriptor
import androidx.mediarouter.media.MediaRouter
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.findView
import com.a3.sgt.signIn
import com.a3.sgt.ui.home.episodePage
import com.google.android.gms.cast.framework.CastContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CastEpisodeTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    /** A device on the network that plays remotely, as a cast receiver announces itself to the media router. */
    class TvRoute(context: Context) : MediaRouteProvider(context) {
        init {
            val remote = IntentFilter().apply { addCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK); addAction(MediaControlIntent.ACTION_PLAY) }
            descriptor = MediaRouteProviderDescriptor.Builder().addRoute(
                MediaRouteDescriptor.Builder("tv-salon", "Televisión del salón").addControlFilter(remote)
                    .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE).setEnabled(true).build()).build()
        }

        override fun onCreateRouteController(routeId: String): RouteController = object : RouteController() {}
    }

    private fun buttons(view: View): List<View> =
        if (view is MediaRouteButton) listOf(view) else if (view is ViewGroup) (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) } else emptyList()

    /**
     * Job 15: with no cast device the episode shows no cast button; once the media router knows
     * one, the button shows, the user picks the device from the app's chooser, which starts a cast
     * session, and playing the episode loads it on the device at the point the account reached.
     */
    @Test
    fun castsTheEpisodeToTheRouteTheUserPicks() {
        // The phone has Google Play services, which casting needs.
        val gms = ApplicationInfo().apply { packageName = "com.google.android.gms"; enabled = true }
        shadowOf(driver.app.packageManager).installPackage(PackageInfo().apply { packageName = gms.packageName; applicationInfo = gms })
        driver.startHome()
        driver.signIn("ana@example.com", "Secreta123")
        val detail = driver.episodePage(0, "Mar de fondo") // La Costa's second episode
        assertTrue(buttons(detail.window.decorView).isEmpty())

        MediaRouter.getInstance(driver.app).addProvider(TvRoute(driver.app))
        driver.settle()
        val button = buttons(detail.window.decorView).single()
        assertTrue(button.isShown)
        button.performClick()
        driver.settle()
        pick("Televisión del salón")
        driver.settle()
        val session = CastContext.getSharedInstance(driver.app).sessionManager.currentCastSession
        assertTrue(driver.describe(), session != null && session.isConnected)

        detail.findViewById<View>(com.a3.sgt.R.id.first_image_2)!!.performClick()
        driver.settle { session!!.remoteMediaClient?.mediaInfo != null }
        val client = session!!.remoteMediaClient!!
        assertEquals("la-costa-1-2", client.mediaInfo?.contentId)
        // the episode's web address, from its page's share link
        assertEquals("https://www.streaming-portal.example/web/episode/la-costa-1-2", client.mediaInfo?.entity)
        assertTrue(client.isPlaying)
        // 40% of the episode's 45 minutes
        assertEquals(1_080_000L, client.mediaStatus!!.streamPosition)
    }

    /** Picks a device in the route chooser's list, as a tap on its row does. */
    private fun pick(name: String) {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!
        var row = findView(dialog.window!!.decorView) { it is android.widget.TextView && it.text?.toString() == name } ?: throw AssertionError(driver.describe())
        while (row.parent !is ListView) row = row.parent as View
        val list = row.parent as ListView
        val position = list.getPositionForView(row)
        list.performItemClick(row, position, list.getItemIdAtPosition(position))
    }
}
