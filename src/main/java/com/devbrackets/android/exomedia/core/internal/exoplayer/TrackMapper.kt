/*
 * Flattens every format of every track group into a list of TrackGeneric, ordered by group and
 * then by format. Video tracks are labelled by size, for example 1920x1080. Other types are
 * labelled by language, which may be null. Keys come from trackKey.
 */
package com.devbrackets.android.exomedia.core.internal.exoplayer

import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.source.TrackGroupArray
import com.devbrackets.android.exomedia.core.track.RendererType
import com.devbrackets.android.exomedia.core.track.TrackGeneric

internal class TrackMapper {
    fun mapTracks(tga: TrackGroupArray, rendererType: RendererType): MutableList<TrackGeneric> {
        val result = mutableListOf<TrackGeneric>()
        for (i in 0 until tga.length) {
            val track: TrackGroup = tga[i]
            for (j in 0 until track.length) {
                val format = track.getFormat(j)
                val label = when (rendererType) {
                    RendererType.VIDEO -> "${format.width}x${format.height}"
                    else -> format.language
                }
                result += TrackGeneric(format, format.trackKey(rendererType), label, rendererType.trackType)
            }
        }
        return result
    }
}
