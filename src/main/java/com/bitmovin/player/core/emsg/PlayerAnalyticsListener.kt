/*
 * Turns media3 metadata callbacks into player and source metadata events. Both callbacks drop
 * empty metadata and periods whose state is not ReadyPeriodState, then look up the source item for
 * the period and pass the entries to buildMetadata along with a fallback time supplier.
 * buildMetadata uses the metadata's presentation time when it is set, resolving it through
 * MetadataConverter, and otherwise takes the supplier's value. Playback metadata is emitted as
 * PlayerEvent.Metadata from a coroutine on the main scope. Source metadata goes straight to the
 * source item's emitter as SourceEvent.MetadataParsed.
 */
package com.bitmovin.player.core.emsg

import com.bitmovin.media3.common.C
import com.bitmovin.media3.common.Metadata
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
import com.bitmovin.media3.exoplayer.source.MediaSource
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.event.EventEmitter
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.getPeriodId
import com.bitmovin.player.core.exoplayer.getWindow
import com.bitmovin.player.core.exoplayer.key
import com.bitmovin.player.core.loading.PeriodState
import com.bitmovin.player.core.loading.PeriodState.ReadyPeriodState
import com.bitmovin.player.core.metadata.MetadataReceiver
import com.bitmovin.player.core.metadata.map
import com.bitmovin.player.core.source.CastSourceItem
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.store.PlayerStore
import com.bitmovin.player.core.util.toSeconds
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Listens for metadata emitted from the ExoPlayer analytics API and converts them before sending to public api listeners
 */
class PlayerAnalyticsListener(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    private val sourceProvider: SourceProvider,
    private val eventEmitter: EventEmitter,
    private val exoPlayer: ExoPlayerWrapper,
) : MetadataReceiver, AnalyticsListener, Disposable {

    /**
     * Player metadata events are launched in this scope; once dispose cancels it, later launches
     * no longer run their emission.
     */
    private val scope = scopeProvider.createMainScope()

    override fun dispose() {
        scope.cancel()
    }

    override fun onMetadata(
        eventTime: AnalyticsListener.EventTime,
        exoMetadata: Metadata,
    ) {
        if (exoMetadata.length() == 0) {
            return // The metadata has no entries
        }

        // Metadata without a media period cannot be tied to a source item, so it is ignored.
        val period = eventTime.mediaPeriodId ?: return
        val periodState = PeriodState.factory.create(period.periodUid)

        // Only a ReadyPeriodState can be passed to buildMetadata, so metadata for a period in any
        // other state is dropped.
        if (periodState !is ReadyPeriodState) {
            return
        }
        val timeline = eventTime.timeline
        val periodId = timeline.getPeriodId(period) ?: return
        val sourceItem = sourceProvider.get(periodId)

        // With no presentation time, the store's current playback position becomes the time. If
        // MetadataConverter returns no type, no event is emitted.
        buildMetadata(
            exoMetadata,
            sourceItem,
            periodState,
        ) { store.playbackState.position.value }?.let { metadata ->
            MetadataConverter.getType(metadata)?.let { type ->
                scope.launch { eventEmitter.emit(PlayerEvent.Metadata(metadata, type)) }
            }
        }
    }

    override fun onSourceMetadata(
        exoMetadata: Metadata,
        mediaItemIndex: Int?,
        mediaPeriodId: MediaSource.MediaPeriodId,
    ) {
        if (exoMetadata.length() == 0) {
            return // The metadata has no entries
        }
        // Without a media item index, neither the window nor the source item can be looked up.
        if (mediaItemIndex == null) {
            return
        }

        val periodState = PeriodState.factory.create(mediaPeriodId.periodUid)

        if (periodState !is ReadyPeriodState) {
            return
        }

        // The window comes from the player's current timeline, not from a timeline passed with the
        // callback.
        val window = exoPlayer.currentTimeline.getWindow(mediaItemIndex) ?: return
        val sourceItem = sourceProvider.get(window.mediaItem.key)

        // When the metadata has no presentation time, UNSET_TIME supplies -1.0. The event is
        // emitted synchronously on the source item's own emitter rather than through the coroutine
        // scope.
        buildMetadata(
            exoMetadata,
            sourceItem,
            periodState,
            UNSET_TIME,
        )?.let { metadata ->
            MetadataConverter.getType(metadata)?.let { type ->
                sourceItem.eventEmitter.emit(
                    SourceEvent.MetadataParsed(metadata, type)
                )
            }
        }
    }

    private fun resolvePresentationTime(
        presentationTime: Double,
        sourceItem: CastSourceItem,
        periodState: ReadyPeriodState,
    ): Double {
        // If the conversion returns null, the unconverted seconds value is kept.
        return MetadataConverter.convertPresentationTime(
            presentationTime,
            sourceItem,
            periodState,
            store,
            exoPlayer,
        ) ?: presentationTime
    }

    private fun buildMetadata(
        metadata: Metadata,
        sourceItem: CastSourceItem,
        periodState: ReadyPeriodState,
        playbackPositionRetriever: () -> Double,
    ) = metadata.presentationTimeUs.let { presentationTimeUs ->
        metadata.map(
            if (presentationTimeUs != C.TIME_UNSET) {
                // A set presentation time is converted to seconds and then resolved against the
                // source item and period state.
                presentationTimeUs.toSeconds().let {
                    resolvePresentationTime(
                        it,
                        sourceItem,
                        periodState,
                    )
                }
            } else {
                // Reached only when presentationTimeUs equals C.TIME_UNSET. For example, playback
                // metadata then gets the current position, and source metadata gets -1.0.
                playbackPositionRetriever.invoke()
            }
        )
    }
}
