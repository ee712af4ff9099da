/*
 * Turns ExoPlayer input-format changes into store actions, and turns store playback-quality
 * changes into player events. Format changes come in two ways: the analytics listener dispatches
 * AudioDownloadQualityChanged or VideoDownloadQualityChanged as each callback arrives, and
 * collectors on the active source id dispatch the player's current format whenever that id emits.
 * Two more collectors read the store's playback video and audio quality flows and emit change
 * events, keeping the previous value in a field. All coroutines share one main scope, which
 * dispose cancels after removing the listener.
 */
package com.bitmovin.player.core.quality

import com.bitmovin.media3.common.Format
import com.bitmovin.media3.exoplayer.DecoderReuseEvaluation
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.audio.toAudioQuality
import com.bitmovin.player.core.event.EventEmitter
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.store.PlayerStore
import com.bitmovin.player.core.store.action.AudioDownloadQualityChanged
import com.bitmovin.player.core.store.action.VideoDownloadQualityChanged
import com.bitmovin.player.core.video.toVideoQuality
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowKt
import kotlinx.coroutines.launch

internal class PlaybackQualityTracker(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    private val sourceProvider: SourceProvider,
    private val eventEmitter: EventEmitter,
    private val exoPlayer: ExoPlayerWrapper,
) : Disposable {
    /**
     * Set by dispose so that listener callbacks still delivered afterwards return early and
     * dispatch nothing.
     */
    private var disposed = false
    /**
     * Previous value for the video event; it starts as null, so the first event this tracker emits
     * has a null old quality.
     */
    private var videoQuality: VideoQuality? = null
    private var audioQuality: AudioQuality? = null
    private val scope = scopeProvider.createMainScope()
    private val analyticsListener = object : AnalyticsListener {
        override fun onAudioInputFormatChanged(
            eventTime: AnalyticsListener.EventTime,
            format: Format,
            decoderReuseEvaluation: DecoderReuseEvaluation?,
        ) {
            if (disposed) return

            // Only formats of the currently playing window are tracked
            if (eventTime.currentWindowIndex != eventTime.windowIndex) return

            // The source config is looked up from the store's active source id at callback time,
            // not from the window in eventTime.
            store.dispatch(AudioDownloadQualityChanged(format.toAudioQuality(currentSourceConfig())))
        }

        override fun onVideoInputFormatChanged(
            eventTime: AnalyticsListener.EventTime,
            format: Format,
            decoderReuseEvaluation: DecoderReuseEvaluation?,
        ) {
            if (disposed) return

            // Only formats of the currently playing window are tracked
            if (eventTime.currentWindowIndex != eventTime.windowIndex) return

            store.dispatch(
                VideoDownloadQualityChanged(
                    format.toVideoQuality(currentSourceConfig()),
                ),
            )
        }
    }

    init {
        // Registered in init, after the listener property has been initialised, so callbacks can
        // arrive as soon as construction finishes.
        exoPlayer.addAnalyticsListener(analyticsListener)
        observeVideoFormat()
        observeAudioFormat()
        observeVideoQuality()
        observeAudioQuality()
    }

    private fun observeVideoQuality() {
        scope.launch {
            // Each collected value becomes the new quality, and the stored field supplies the old
            // one.
            FlowKt.s(store.playbackState.playbackVideoQuality.flow, 1).collect {
                eventEmitter.emit(
                    PlayerEvent.VideoPlaybackQualityChanged(
                        oldVideoQuality = videoQuality,
                        newVideoQuality = it,
                    ),
                )
                // Assigned after emitting, so the event carries the value from the previous
                // collection as its old quality.
                videoQuality = it
            }
        }
    }

    /**
     * Resolved on each call from the current value of activeSourceId, so a later source change
     * affects later conversions only.
     */
    private fun currentSourceConfig(): SourceConfig =
        sourceProvider.getSource(store.playbackState.activeSourceId.value).config

    private fun observeAudioFormat() {
        scope.launch {
            store.playbackState
                .activeSourceId
                .flow
                .collect {
                    // Reads the player's audio format once per emission of the active source id.
                    val format = exoPlayer.audioFormat
                    // With no audio format there is nothing to convert, so this emission
                    // dispatches no action.
                    if (format == null) {
                        return@collect
                    }

                    store.dispatch(
                        AudioDownloadQualityChanged(format.toAudioQuality(currentSourceConfig())),
                    )
                }
        }
    }

    private fun observeVideoFormat() {
        scope.launch {
            store.playbackState
                .activeSourceId
                .flow
                .collect {
                    // Same as the audio path, but reads the player's video format.
                    val format = exoPlayer.videoFormat
                    if (format == null) {
                        return@collect
                    }

                    store.dispatch(
                        VideoDownloadQualityChanged(format.toVideoQuality(currentSourceConfig())),
                    )
                }
        }
    }

    override fun dispose() {
        // The flag is set first, so any callback that runs during teardown returns before it
        // dispatches.
        disposed = true
        exoPlayer.removeAnalyticsListener(analyticsListener)
        // Cancelling the shared scope stops all four collectors started in init.
        scope.cancel()
    }

    private fun observeAudioQuality() {
        scope.launch {
            FlowKt.s(store.playbackState.playbackAudioQuality.flow, 1).collect {
                eventEmitter.emit(
                    PlayerEvent.AudioPlaybackQualityChanged(
                        oldAudioQuality = audioQuality,
                        newAudioQuality = it,
                    ),
                )
                // Updated after emitting, as on the video path, so the next event reports this
                // value as its old quality.
                audioQuality = it
            }
        }
    }
}
