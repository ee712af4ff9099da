package com.bitmovin.player.core.playback

import com.bitmovin.media3.common.PlaybackParameters
import com.bitmovin.media3.common.Player
import com.bitmovin.media3.common.VideoSize
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
import com.bitmovin.player.api.SeekMode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.playlist.ReplayMode
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.event.EventEmitter2
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.seek.SeekService
import com.bitmovin.player.core.state.PlaybackState
import com.bitmovin.player.core.state.PlaybackStateUtils
import com.bitmovin.player.core.store.PlaybackActions
import com.bitmovin.player.core.store.PlayerStore
import com.bitmovin.player.core.util.TimeConverter

import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

/**
 * Controls playback on the ExoPlayer and emits the corresponding Bitmovin events.
 *
 * @property scopeProvider Factory used to retrieve the internal main CoroutineScope.
 * @property store The PlayerStore object that contains the PlaybackState.
 * @property eventEmitter The EventEmitter that emits player events.
 * @property configService The object responsible for providing the Player configuration.
 * @property exoPlayer The ExoPlayerWrapper object.
 * @property sourceProvider The SourceProvider object. This provides the current SourceItem.
 * @property timeShiftService The TimeShiftService object.
 * @property seekService The SeekService object.
 *
 * @see EventEmitter2
 */
internal class PlaybackController(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    private val eventEmitter: EventEmitter2,
    private val configService: ConfigService,
    private val exoPlayer: ExoPlayerWrapper,
    private val sourceProvider: SourceProvider,
    private val timeShiftService: TimeShiftService,
    private val seekService: SeekService
) : PlayerControls {

    private val scope = scopeProvider.createMainScope()

    private var dvrWindowExceeded: Boolean = false
    private var seekPending: Boolean = false
    private var disposed = false

    /**
     * Property used to store the value for the playbackSpeed of the ExoPlayer.
     */
    override var playbackSpeed: Float = 1f
        set(value) {
            // Non-positive speeds are ignored, so the stored value and the ExoPlayer parameters
            // keep their previous speed.
            if (value <= 0) return

            field = value
            // Only the speed changes. The pitch currently set on the ExoPlayer is carried over
            // unchanged.
            exoPlayer.playbackParameters = PlaybackParameters(value, exoPlayer.playbackParameters.pitch)
        }
    override var droppedFrames: Int = 0
        private set

    /**
     * Property to store a PlayerListener related to the ExoPlayer's RenderFirstFrame event.
     */
    private val playerListener = object : Player.Listener {
        /**
         * Overrides the `onRenderedFirstFrame` method of the `Player.Listener` class.
         * Called when the first frame is rendered to the surface.
         *
         * Emits a `PlayerEvent.RenderFirstFrame` event using the `eventEmitter` object.
         */
        override fun onRenderedFirstFrame() {
            eventEmitter.emit(PlayerEvent.RenderFirstFrame())
        }
    }

    /**
     * Property to store an AnalyticsListener related to the ExoPlayer's internal events.
     */
    private val analyticsListener = object : AnalyticsListener {
        /**
         * Called when a video frame is dropped.
         *
         * @param eventTime The event time.
         * @param droppedFrames The number of dropped frames.
         * @param elapsedMs The elapsed time in milliseconds.
         */
        override fun onDroppedVideoFrames(
            eventTime: AnalyticsListener.EventTime,
            droppedFrames: Int,
            elapsedMs: Long
        ) {
            // The running total keeps growing across reports until resetState sets it back to
            // zero. The emitted event carries only this report's count, with the elapsed time in
            // seconds.
            this@PlaybackController.droppedFrames += droppedFrames
            eventEmitter.emit(PlayerEvent.DroppedVideoFrames(droppedFrames, TimeConverter.millisToSeconds(elapsedMs)))
        }

        override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) {
            // Display aspect ratio; no event is emitted for an unknown video size
            val aspectRatio = when {
                // An unknown video size produces no VideoSizeChanged event at all.
                videoSize == VideoSize.UNKNOWN -> null
                // A zero height falls back to a ratio of 1 to avoid dividing by zero.
                videoSize.height == 0 -> 1f
                else -> videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height
            }

            // A known size gives the display ratio. For example, 1440 x 1080 with a pixel ratio of
            // 4/3 gives 1920 / 1080 ≈ 1.78.
            if (aspectRatio != null) {
                eventEmitter.emit(
                    PlayerEvent.VideoSizeChanged(
                        videoSize.width,
                        videoSize.height,
                        aspectRatio
                    )
                )
            }
        }
    }

    /**
     * This code block adds event emitter listeners, resets the state, sets up player listeners
     * and sets up analytics listeners.
     * @see EventEmitter2
     * @see ConfigService
     * @see AnalyticsListener
     */
    init {
        eventEmitter.on(PlayerEvent.DvrWindowExceeded::class, ::onDvrWindowExceeded)
        // Counters and flags start cleared, before any listener can report frames or events.
        resetState()
        exoPlayer.addListener(playerListener)
        exoPlayer.addAnalyticsListener(analyticsListener)

        if (
            !configService.playerConfig().tweaksConfig.enableMainContentDecodingDuringAds
        ) {
            // This runs only when the tweak is off. Otherwise decoding is never toggled here.
            observeDecodingState()
        }
    }

    /**
     * Sets up an event listener to detect changes in the playback state of the main content during ad playback,
     * and enables or disables decoding based on the current state of the main content and the current state
     * of the player.
     *
     * @see [PlaybackController.exoPlayer]
     * @see [PlaybackController.store]
     */
    private fun observeDecodingState() {
        // Decoding is off only while an ad break is active and the main content is not in a
        // playing state. Every other combination turns it back on. The collection lives in the
        // main scope, so dispose stops it.
        combine(store.playbackState.isAdBreakActive().asFlow(), store.playbackState.state().asFlow()) { isAdBreakActive, playbackState ->
            if (!isAdBreakActive || PlaybackStateUtils.isPlaying(playbackState)) {
                exoPlayer.setDecodingEnabled(true)
            } else {
                exoPlayer.setDecodingEnabled(false)
            }
        }
            .launchIn(scope)
    }

    /**
     * Resets the state of the object.
     * It sets the `droppedFrames` count to zero,
     * sets the `dvrWindowExceeded` flag to false,
     * and sets the `seekPending` flag to false.
     */
    private fun resetState() {
        droppedFrames = 0
        dvrWindowExceeded = false
        seekPending = false
    }

    /**
     * Clears the Dvr Window Exceeded state and sets the timeshift to 0.
     */
    private fun resumeLive() {
        dvrWindowExceeded = false
        // timeShift also clears the flag, so it is false whichever way this is reached.
        timeShift(0.0)
    }

    /**
     * @return Returns the current playback state.
     * @see PlaybackState
     */
    private fun getCurrentState(): PlaybackState {
        // This is a snapshot of the store's current value, not a subscription.
        return store.playbackState.state().value
    }

    /**
     * Disposes the PlaybackController by canceling the coroutine scope,
     * removing event listeners, unregistering player and analytics listeners,
     * and setting the disposed flag to true.
     */
    override fun dispose() {
        // Cancelling the scope ends the decoding-state collection before the listeners are
        // detached.
        scope.cancel()
        eventEmitter.off(::onDvrWindowExceeded)
        exoPlayer.removeListener(playerListener)
        exoPlayer.removeAnalyticsListener(analyticsListener)
        // This lets onDvrWindowExceeded ignore any event that still reaches it after disposal.
        disposed = true
    }

    /**
     * Calls it to check if the current media item is live or not.
     */
    override fun isLive(): Boolean = exoPlayer.isCurrentMediaItemLive()

    /**
     * @see [SeekService.seek]
     */
    override fun replay() {
        // With ReplayMode.LastSource the last source replays. Every other mode restarts from the
        // first source.
        val replayModeSource = when (configService.playlistConfig().replayMode) {
            ReplayMode.LastSource -> sourceProvider.sources.last()
            else -> sourceProvider.sources.first()
        }

        // The seek to 0 is not exact, and it is issued before the store is prepared for replay.
        seekService.seek(replayModeSource, 0.0, false)
        PlaybackActions.prepareReplay(store, eventEmitter)
    }

    /**
     * Pauses the controller's player.
     */
    override fun pause() {
        // Pausing leaves dvrWindowExceeded untouched, so a window overrun seen while paused is
        // still handled on the next play().
        exoPlayer.playWhenReady = false
    }

    /**
     * Plays the content on the player.
     * If the DVR window has been exceeded, it will resume live playback.
     *
     * @property playWhenReady A flag indicating whether the player should start playing when ready.
     * @property dvrWindowExceeded A flag indicating whether the DVR window has been exceeded.
     * @see exoPlayer
     * @see resumeLive
     */
    override fun play() {
        exoPlayer.playWhenReady = true

        // When the DVR window was exceeded while not playing, play() also moves to time shift 0,
        // which clears the flag again.
        if (dvrWindowExceeded) {
            resumeLive()
        }
    }

    /**
     * Seek to a specific time position in the player.
     *
     * @param time The time position to seek to in seconds.
     *
     * @see seekTo
     */
    override fun seek(time: Double) = seekTo(time, true)

    /**
     * Seeks to the specified time position within the current source.
     * @param time The time position to seek to, in seconds.
     * @param exact Specifies whether the seek should be performed exactly at the specified time.
     * @see seekSourceAt
     */
    override fun seekTo(time: Double, exact: Boolean) {
        seekSourceAt(sourceProvider.activeSource(), time, exact)
    }

    /**
     * Time shifts to a specific position in the player.
     *
     * @param time The time shift position in seconds.
     *
     * @see [timeShiftTo]
     */
    override fun timeShift(time: Double) = timeShiftTo(time, true)

    /**
     * Time shifts the playback to the specified time using the time shift service and clears the
     * DVR window exceeded flag.
     *
     * @param time The time to time shift to.
     * @param exact Specifies if the time shift should be exact or not.
     * @see timeShiftService
     * @see dvrWindowExceeded
     */
    override fun timeShiftTo(time: Double, exact: Boolean) {
        timeShiftService.timeShift(time, exact)
        // Any time shift clears the flag, so a later play() does not override the position just
        // chosen.
        dvrWindowExceeded = false
    }

    /**
     * Seeks to a specific time position relative to the start of the source.
     *
     * @param to The CastSourceItem to seek to.
     * @param time The time position to seek to in seconds.
     * @see SeekService.seek
     */
    override fun seekToSource(to: CastSourceItem, time: Double) {
        seekSourceAt(to, time, true)
    }

    /**
     * Seeks to a specific time or position in the source at which the player should begin.
     *
     * @param to the CastSourceItem to seek to
     * @param time the time position to seek to in seconds
     * @param exact wether the time seek should be exact or not
     * @see [SeekService.seek]
     */
    private fun seekSourceAt(to: CastSourceItem, time: Double, exact: Boolean) {
        // Leaving the Finished state before seeking lets playback continue from the new position
        // instead of staying finished.
        if (getCurrentState() == PlaybackState.Finished) {
            PlaybackActions.resetFinishedState(store)
        }

        seekService.seek(to, time, exact)
    }

    /**
     * Set the exoplayer seek parameters based on the specified seek mode.
     *
     * @param value The seek mode to set.
     */
    override fun setSeekMode(value: SeekMode) {
        exoPlayer.seekParameters = SeekParametersMapper.toSeekParameters(value)
    }

    /**
     * Called when the DVR window is exceeded.
     *
     * If the player has been disposed, this method returns immediately.
     *
     * Sets the `dvrWindowExceeded` flag to true.
     * If the current player state is a playing state, the [resumeLive] method is called.
     */
    private fun onDvrWindowExceeded(event: PlayerEvent.DvrWindowExceeded) {
        if (disposed) return

        dvrWindowExceeded = true
        // While playing, the player moves to time shift 0 right away. Otherwise the flag stays
        // set, and the next play() does it instead.
        if (PlaybackStateUtils.isPlaying(getCurrentState())) {
            resumeLive()
        }
    }
}
