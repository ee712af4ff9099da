package com.a3.sgt.ui.player

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.findView
import com.a3.sgt.ui.channel.ChannelActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 9: a channel of home's live row plays live, and its start-over plays the programme from its beginning. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class, shadows = [ShadowWidevineDrm::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class LiveTvTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun liveRowPlaysTheChannelLiveAndFromTheStart() {
        addDecoders()
        driver.startHome()
        driver.settle { "En directo" in driver.visibleTexts() }
        val base = driver.server.baseUrl()

        // the row's first channel, by what it shows: the programme on air, played live
        driver.tap(onAir(firstLiveItem()))
        val live = driver.settle { (it as? PlayerActivity)?.emVideoView?.currentMediaItem != null } as PlayerActivity
        assertEquals("$base/media/hls/index.m3u8", live.emVideoView.currentMediaItem?.mediaUrl)
        assertTrue(driver.describe(), "Canal Uno" in driver.visibleTexts())
        live.onBackPressed() // the back key
        driver.settle { it is ChannelActivity && driver.ioIdle } // home takes taps once the work its return started on io has run

        // "From the start" on the same channel: the programme on air from its beginning
        driver.click(driver.app.getString(R.string.watch_from_start))
        val fromStart = driver.settle { it !== live && (it as? PlayerActivity)?.emVideoView?.currentMediaItem != null } as PlayerActivity
        assertEquals("$base/media/hls/index.m3u8?from=start", fromStart.emVideoView.currentMediaItem?.mediaUrl)
    }

    private fun firstLiveItem(): View {
        val row = findView(driver.current!!.window.decorView) { it is RecyclerView && it.id == R.id.recycler_view_18 } as RecyclerView
        return row.getChildAt(0)!!
    }

    /** The title of the programme on air that a live item shows. */
    private fun onAir(item: View): View = findView(item.findViewById<View>(R.id.progressHeadline)!!) { it is TextView && it.isShown }!!

}
