/*
 * Starts the exomedia audio service as an outside caller would, with a configuration rebuilt from
 * a hand-written parcel, and follows its state through the broadcasts it sends. config must write
 * its fields in the order AudioServiceConfig's CREATOR reads them. statuses turns the recorded
 * playing-state broadcasts into their status strings, and each step settles until the latest
 * status changes.
 */
package com.devbrackets.android.exomedia.service

import android.os.Parcel
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.ui.player.ShadowWidevineDrm
import com.a3.sgt.ui.player.addDecoders
import com.devbrackets.android.exomedia.data.AudioBroadcastConstants
import com.devbrackets.android.exomedia.data.MediaItemBasic
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Listing ShadowWidevineDrm under shadows makes Robolectric use it in place of the class it
 * shadows for these tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class, shadows = [ShadowWidevineDrm::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AudioServiceTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    /** The configuration as a caller's intent carries it: AudioServiceConfig's parcel. */
    private fun config(item: MediaItemBasic): AudioServiceConfig {
        // Parcel.obtain takes a pooled parcel, which is recycled only after createFromParcel has
        // read it.
        val p = Parcel.obtain()
        p.writeString("com.a3.sgt.ui.splash.SplashActivity")
        // Four int fields, all set to the same drawable id, are written next.
        repeat(4) { p.writeInt(R.drawable.ic_notification) }
        p.writeParcelable(item, 0)
        p.writeString("Directo"); p.writeString("Radio")
        p.writeString("Cerrar"); p.writeString("Reproducir"); p.writeString("Pausa")
        // The int and the two bytes must keep this order and width, because the CREATOR reads
        // fields by position.
        p.writeInt(0); p.writeByte(0); p.writeByte(1)
        p.writeList(emptyList<Any>())
        // Rewinding to position 0 is required; without it createFromParcel would start reading
        // past the written data.
        p.setDataPosition(0)
        return AudioServiceConfig.CREATOR.createFromParcel(p).also { p.recycle() }
    }

    /**
     * Robolectric keeps every broadcast the app sends, in send order. After the filter, last() is
     * the latest playing status.
     */
    private fun statuses(): List<String?> = shadowOf(driver.app).broadcastIntents
        .filter { it.action == AudioBroadcastConstants.playingStateAction }
        .map { it.getStringExtra("AudioBroadcastConstants.EXTRA_DATA_STATUS") }

    /**
     * Job 33: the audio service plays the stream it is given and answers play and pause. No code of
     * the app starts it: the manifest exports it as a media browser service, and its callers (media
     * clients, other apps) send the companion's intents, as here.
     */
    @Test
    fun playsTheGivenStreamAndAnswersPlayAndPause() {
        // Decoders are added before the service starts, so the player can decode the HLS stream.
        addDecoders()
        val url = driver.server.baseUrl() + "/media/hls/index.m3u8"
        // The stream and the artwork both point at the driver's server, whose served count for the
        // segment is checked below.
        AudioService.startWithConfig(driver.app, config(MediaItemBasic("radio-1", "Radio", url, driver.server.baseUrl() + "/media/img/radio", "0")))
        driver.settle()

        AudioService.play(driver.app)
        // The wait is on the latest status rather than on any status, so an earlier playing
        // broadcast followed by another state does not count.
        driver.settle { statuses().lastOrNull() == AudioBroadcastConstants.playingState }
        assertEquals(AudioBroadcastConstants.playingState, statuses().last())
        assertTrue("the stream was fetched", driver.server.served("hls/segment0.ts") > 0)

        AudioService.pause(driver.app)
        // The wait stops at any status other than playing; the assertion then requires that status
        // to be paused.
        driver.settle { statuses().lastOrNull() != AudioBroadcastConstants.playingState }
        assertEquals(AudioBroadcastConstants.pausedState, statuses().last())
    }
}
