package com.a3.sgt.ui.player

import android.app.Activity
import android.media.MediaCodecInfo
import android.media.MediaDrm
import android.media.MediaFormat
import android.view.View
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.ui.home.episodePage
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * The device decodes H.264 video and AAC audio, as phones do (Robolectric's device has no codecs):
 * the app then picks the DASH source, and media3 plays it through Robolectric's MediaCodec.
 */
fun addDecoders() {
    val formats = mapOf("c2.test.avc.decoder" to MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080))
    for ((name, format) in formats) {
        val caps = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
        if (name.contains("avc")) caps.setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible))
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(false)
            .setCapabilities(caps.build()).build())
        ShadowMediaCodec.addDecoder(name, ShadowMediaCodec.CodecConfig(1 shl 20, 1 shl 20) { input, output -> output.put(input) })
    }
}

/** Taps the play area (its image) of an episode's page, as a user plays it, and follows the app from there until [until] holds (without it, until the app is quiet). */
fun AppDriver.play(page: Activity, until: ((Activity?) -> Boolean)? = null): Activity? {
    page.findViewById<View>(R.id.first_image_2)!!.performClick()
    return settle(until = until)
}

/** From home, opens the episode [title] of the show at [show] of the "Series" row and plays it, until [until] holds. */
fun AppDriver.playEpisode(show: Int, title: String, until: ((Activity?) -> Boolean)? = null): Activity? = play(episodePage(show, title), until)

/**
 * A phone's Widevine answers its security level; Robolectric's MediaDrm has no native part and
 * answers null. Tests that play take this shadow in their @Config.
 */
@Implements(MediaDrm::class)
class ShadowWidevineDrm {
    @Implementation
    protected fun getPropertyString(name: String): String = if (name == "securityLevel") "L3" else ""
}
