/*
 * Wraps Bitmovin tracks and video qualities in TrackGeneric, keeping the original object with its
 * id and label. Plain tracks take the caller's renderer type, while qualities are always tagged as
 * video.
 */
package com.devbrackets.android.exomedia.core.internal.bitmovin

import com.bitmovin.player.api.media.Track
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.devbrackets.android.exomedia.core.track.RendererType
import com.devbrackets.android.exomedia.core.track.TrackGeneric

class TrackMapper {
    fun mapTracks(trackList: List<Track>, rendererType: RendererType): List<TrackGeneric> {
        return trackList.map { TrackGeneric(it, it.id, it.label, rendererType.trackType) }
    }

    fun mapVideoQualities(trackList: List<VideoQuality>): List<TrackGeneric> {
        return trackList.map { TrackGeneric(it, it.id, it.label, RendererType.VIDEO.trackType) }
    }
}
