/*
 * Finds which observed track owns a media period by building a period state from the period's UID
 * and testing each main and additional track against it with the selection matcher; null means no
 * track matched.
 */
package com.bitmovin.player.core.quality

import com.bitmovin.media3.exoplayer.source.MediaSource
import com.bitmovin.player.core.loading.ObservedTrack
import com.bitmovin.player.core.loading.PeriodState
import com.bitmovin.player.core.loading.SelectionMatcher
import com.bitmovin.player.core.store.TrackStateHolder

/**
 * Looks up to which [ObservedTrack] a given [MediaSource.MediaPeriodId] belongs.
 */
internal object PeriodTrackLookup {

    fun findTrack(trackStateHolder: TrackStateHolder, id: MediaSource.MediaPeriodId): ObservedTrack? {
        return findTrackForPeriod(trackStateHolder, id)
    }

    private fun findTrackForPeriod(
        trackStateHolder: TrackStateHolder,
        id: MediaSource.MediaPeriodId,
    ): ObservedTrack? {
        // The merged set lists main-track keys before additional ones, so a main track is returned
        // first when both could match.
        return (trackStateHolder.mainTracks.value.keys + trackStateHolder.additionalTracks.value.keys).firstOrNull {
            val periodState = PeriodState.factory.create(id.periodUid)
            SelectionMatcher.matches(it, periodState)
        }
    }
}
