package com.a3.sgt.ui.player

import android.app.Activity
import android.media.MediaCodecInfo
import android.media.MediaDrm
import android.media.MediaFormat
import android.os.Looper
import android.util.Pair
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.ui.model.ItemDetailViewModel
import org.robolectric.Shadows.shadowOf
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

/**
 * Loads an episode's detail and player data as the app's rows and detail pages do (the app's
 * LoadVideoDetailsUseCase) and opens the player with them through the app's Navigator.
 */
fun AppDriver.openEpisode(from: Activity, id: String): Activity? {
    val component = (app as AndroidApplication).getApplicationComponent()
    val loaded = await(component.loadVideoDetailsUseCase
        .getVideoDetails(server.baseUrl() + "/client/v1/page/episode/" + id, null, null), "episode $id")
    component.navigator!!.openPlayerItem(from, loaded.second, loaded.first, false)
    return settle()
}

/**
 * A phone's Widevine answers its security level; Robolectric's MediaDrm has no native part and
 * answers null. Tests that play take this shadow in their @Config.
 */
@Implements(MediaDrm::class)
class ShadowWidevineDrm {
    @Implementation
    protected fun getPropertyString(name: String): String = if (name == "securityLevel") "L3" else ""
}

/** Runs the main looper until the observable gives its first item; fails on its error. */
fun <T : Any> await(observable: io.reactivex.Observable<T>, what: String): T {
    var result: T? = null
    var failed: Throwable? = null
    val d = observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe({ if (result == null) result = it }, { failed = it })
    val end = System.currentTimeMillis() + 20_000
    while (result == null && failed == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    d.dispose()
    failed?.let { throw AssertionError("$what failed", it) }
    return result ?: throw AssertionError("$what gave nothing")
}
