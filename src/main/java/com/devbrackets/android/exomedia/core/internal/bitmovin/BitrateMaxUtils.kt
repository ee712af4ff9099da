/*
 * Picks a maximum video bitrate for a media URI by loading its track metadata asynchronously and
 * choosing the video format whose smaller side is largest without going over a size limit. The
 * limit is the lesser of the caller's cap and the screen's smaller dimension. The result or
 * failure is posted to the main thread through Callback, and Int.MAX_VALUE means no cap.
 */
package com.devbrackets.android.exomedia.core.internal.bitmovin

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.bitmovin.media3.common.C
import com.bitmovin.media3.common.Format
import com.bitmovin.media3.common.MediaItem
import com.bitmovin.media3.exoplayer.MetadataRetriever
import com.bitmovin.media3.exoplayer.source.TrackGroupArray
import com.devbrackets.android.exomedia.core.internal.RealDimenUtils
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.MoreExecutors
import kotlin.math.min

internal class BitrateMaxUtils(private val context: Context) {
    private val dimenUtils = RealDimenUtils(context)
    private val handler = Handler(Looper.getMainLooper())

    fun findMaxBitrate(uri: Uri, maxBitrateDimensions: Int, callback: Callback) {
        // For example, a cap of 1080 on a screen whose smaller side is 720 gives 720, so a
        // 1280x720 format qualifies but a 1920x1080 one does not.
        val maxDimension = min(maxBitrateDimensions, dimenUtils.minScreenDimension)

        val mediaItem = MediaItem.fromUri(uri)
        val metadataRetriever = MetadataRetriever.retrieveMetadata(
            context,
            mediaItem
        )

        // With the direct executor these callbacks run on whichever thread completes the future,
        // which is why each one posts to the main-looper handler.
        Futures.addCallback(
            metadataRetriever,
            object : FutureCallback<TrackGroupArray?> {
                override fun onSuccess(result: TrackGroupArray?) {
                    if (result != null) {
                        val videoFormats = mutableListOf<Format>()

                        for (tg in 0 until result.length) {
                            // Only video track groups are considered, so audio and text groups are
                            // skipped.
                            if (result[tg].type != C.TRACK_TYPE_VIDEO) continue
                            for (f in 0 until result[tg].length) {
                                val format = result[tg].getFormat(f)
                                if (format.minDimension() <= maxDimension) {
                                    videoFormats.add(format)
                                }
                            }
                        }

                        handler.post {
                            // The qualifying format with the largest smaller side wins. An empty
                            // list or a missing bitrate both yield Int.MAX_VALUE.
                            val bitrate =
                                videoFormats.maxByOrNull { it.minDimension() }?.bitrate
                                    ?.takeIf { it != Format.NO_VALUE } ?: Int.MAX_VALUE
                            callback.onBitrateSelected(bitrate)
                        }
                    } else {
                        handler.post {
                            callback.onBitrateSelected(Int.MAX_VALUE)
                        }
                    }
                }

                override fun onFailure(t: Throwable) {
                    handler.post {
                        callback.onFailure(t)
                    }
                }
            },
            MoreExecutors.directExecutor()
        )
    }

    private fun Format.minDimension(): Int = min(width, height)

    /**
     * Both methods are called on the main thread.
     */
    interface Callback {
        fun onBitrateSelected(maxBitrate: Int)
        fun onFailure(throwable: Throwable)
    }
}
