/*
 * Registers an analytics listener on the player as soon as it is constructed, and dispose removes
 * it again. On each track change belonging to this source, it finds the matching observed track
 * and hands it the new tracks through the translator.
 */
package com.bitmovin.player.core.quality

import com.bitmovin.media3.common.Tracks
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.TimelineUtils
import com.bitmovin.player.core.store.PlayerStore

/**
 * Listens for track changes in Exoplayer and updates the corresponding [ObservedTrack] accordingly.
 */
internal class TrackChangeListener(
    private val sourceId: String,
    private val store: PlayerStore,
    private val mediaTrackTranslator: MediaTrackTranslator,
    private val exoPlayer: ExoPlayerWrapper,
) : Disposable {

    private val listener = object : AnalyticsListener {
        override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) {
            // Events without a media period cannot be tied to a track, so they are dropped.
            val source = eventTime.mediaPeriodId ?: return
            // The player may hold several sources, so events for other sources are ignored.
            if (sourceId != TimelineUtils.findSourceId(eventTime.timeline, source)) {
                return
            }
            // Periods that no observed track matches are skipped silently.
            val track = PeriodTrackLookup.findTrack(store.trackStateHolder, source) ?: return
            mediaTrackTranslator.updateTrack(track, tracks)
        }
    }

    init {
        exoPlayer.addAnalyticsListener(listener)
    }

    override fun dispose() {
        exoPlayer.removeAnalyticsListener(listener)
    }
}
