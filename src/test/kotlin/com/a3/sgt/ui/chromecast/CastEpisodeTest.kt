package com.a3.sgt.ui.chromecast

import android.content.Context
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteDescriptor
import androidx.mediarouter.media.MediaRouteProvider
import androidx.mediarouter.media.MediaRouteProviderDescriptor
import androidx.mediarouter.media.MediaRouter
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.redesign.ui.detail.DetailActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
    }

    private fun buttons(view: View): List<View> =
        if (view is MediaRouteButton) listOf(view) else if (view is ViewGroup) (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) } else emptyList()

    /**
     * Job 15, what runs of it: the episode's cast button shows only while the media router knows a
     * remote-playback route, and opens the app's route chooser, which lists it. Casting itself needs
     * the Cast framework's session, which the served library only gets from Google Play services.
     */
    @Test
    fun castButtonShowsWithARouteAndListsIt() {
        val start = driver.start()!!
        val detail = driver.open(DetailActivity.createEpisodeIntent(start, driver.server.baseUrl() + "/client/v1/page/episode/la-costa-1-1", false))!!
        assertTrue(buttons(detail.window.decorView).isEmpty())

        MediaRouter.getInstance(driver.app).addProvider(TvRoute(driver.app))
        driver.settle()
        val button = buttons(detail.window.decorView).single()
        assertTrue(button.isShown)

        button.performClick()
        driver.settle()
        assertTrue(driver.describe(), "Televisión del salón" in driver.visibleTexts())
    }
}
