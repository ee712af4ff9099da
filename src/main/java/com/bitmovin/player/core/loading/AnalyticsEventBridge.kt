/*
 * Forwards Media3 position discontinuities to the PlayerStore as period changes. An
 * AnalyticsListener is attached to the ExoPlayer wrapper at construction. On each discontinuity it
 * resolves the timeline window for the new media item index and dispatches a MediaItemPeriodEvent
 * carrying that window's source id and a PeriodState built from the new period uid. Dispatching
 * continues until dispose removes the listener.
 */
package com.bitmovin.player.core.loading

import com.bitmovin.media3.common.Player
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.MediaItemKeys
import com.bitmovin.player.core.exoplayer.TimelineUtils
import com.bitmovin.player.core.service.SourceProvider
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.state.event.MediaItemPeriodEvent

/**
 * Listens to position discontinuities and forwards the new period to [PlayerStore].
 */
class AnalyticsEventBridge(
    internal val store: PlayerStore,
    private val sourceProvider: SourceProvider,
    private val exoPlayer: ExoPlayerWrapper,
) : Disposable {
    private val analyticsListener = object : AnalyticsListener {

        override fun onPositionDiscontinuity(
            eventTime: AnalyticsListener.EventTime,
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int,
        ) {
            // A position with no period uid is dropped and nothing is dispatched.
            val periodUid = newPosition.periodUid ?: return

            val currentTimeline = eventTime.currentTimeline
            // When no window is returned for the index, the discontinuity is skipped.
            val currentWindow = TimelineUtils.getWindowOrNull(currentTimeline, newPosition.mediaItemIndex)
            if (currentWindow != null) {
                store.dispatch(
                    MediaItemPeriodEvent(
                        MediaItemKeys.getSourceId(currentWindow.mediaItem),
                        PeriodState.create(periodUid),
                    ),
                )
            }
        }
    }

    init {
        // The listener is live from construction; only dispose detaches it.
        exoPlayer.addAnalyticsListener(analyticsListener)
    }

    override fun dispose() {
        exoPlayer.removeAnalyticsListener(analyticsListener)
    }
}
