package com.devbrackets.android.exomedia.plugins

import com.devbrackets.android.exomedia.data.PlayerFormat
import com.devbrackets.android.exomedia.ui.widget.EMVideoView

/**
 * Every method has a default body that does nothing, so a plugin overrides only the callbacks it
 * needs. Events a plugin does not override are silently ignored.
 */
interface I3Plugin {
    /**
     * Called when the plugin is attached to the [EMVideoView].
     *
     * @param view The view the plugin is attached to
     */
    fun onAttachedToView(view : EMVideoView) {}

    /**
     * Called when the plugin is detached from a [EMVideoView].
     *
     * @param view The view the plugin is detached from
     */
    fun onDetachedFromView(view : EMVideoView) {}

    /**
     * Like most callbacks here, this one receives the view. onPlayerInitialized below receives
     * none, so a plugin that needs the view there must keep it from onAttachedToView.
     */
    fun onPlayerReset(view : EMVideoView) {}

    fun onPlayerInitialized() {}

    fun onPositionChanged(view : EMVideoView, position: Long) {}

    fun onSurfaceChanged(view : EMVideoView) {}

    /**
     * Informs the plugin that the player has buffered up to the specified percentage of
     * the media source
     */
    fun onBufferUpdate(view : EMVideoView, percent: Int) {}

    /**
     * Called when playback has started.
     */
    fun onPlaybackStarted() {}

    /**
     * Called when the controls visibilities change
     *
     * @param view         The view the control is associated to
     * @param isControlVisible True if the visibility changed to `visible`, false otherwise
     */
    fun onControlsVisibilityChanged(view : EMVideoView, isControlVisible: Boolean) {}

    /**
     * Called when the video has ended
     *
     * @param view The view whose video has ended
     */
    fun onVideoEnded(view : EMVideoView) {}

    /**
     * Called when the view wants to interrupt a request to begin playback potentially
     * delaying actual playback until another trigger is encountered.
     *
     * @param view The parent view to this plugin
     * @return True if the playback shouldn't be started. If this is used to delay playback
     * the plugin will need a way to continue the playback of the view
     */
    fun shouldInterceptPlayback(view : EMVideoView) : Boolean {
        // Returning false lets playback start. A plugin that returns true must later resume
        // playback itself.
        return false
    }

    /**
     * Informs the plugin that the video has changed dimensions
     *
     * @param view The view that has changed
     */
    fun onVideoSizeChanged(view : EMVideoView) {}

    /**
     * Informs the plugin of changes to the duration of the media
     *
     * @param view The view whose media duration changed
     * @param min  The new duration
     */
    fun onDurationChanged(view : EMVideoView, min: Long) {}

    /**
     * Used by the view to signify the view is ready for interaction.
     *
     * @param view The view that is ready
     *
     */
    fun onViewReady(view : EMVideoView) {}

    /**
     * Used by the view to inform the plugin when playback has entered the paused state
     *
     * @param view The view that is paused
     */
    fun onViewPaused(view : EMVideoView) {}

    /**
     * Used by the view to inform the plugin when playback has started again after
     * being paused
     *
     * @param view The view that has started
     */
    fun onViewStarted(view : EMVideoView) {}

    /**
     * Used by the view to inform the plugin when playback has stopped.
     *
     * @param view The view that has stopped the video
     */
    fun onViewStopped(view : EMVideoView) {}

    /**
     * Called when a retry of playback is attempted
     */
    fun onRetry() {}

    /**
     * Called when a playback error occurs
     *
     * @param emVideoView  The view that had the video playback error
     * @param errorMessage The error message to show
     */
    fun onErrorMessage(emVideoView : EMVideoView, errorMessage: String) {}

    /**
     * Used by the view to inform the plugin when playback should resume again
     * after being [.onViewReady] or [.onViewPaused].
     *
     * @param view The view that should resume playback
     */
    fun onViewResumed(view : EMVideoView) {}

    /**
     * Informs the plugin that the player has been prepared.
     *
     * @param view The view that is prepared
     */
    fun onPrepared(view: EMVideoView) {}

    /**
     * Called by the view to inform the plugin of when seeking has started
     *
     * @param view The view that is being seeked
     */
    fun onSeekStarted(view: EMVideoView) {}

    /**
     * Called to inform the plugin that video is now fullscreen
     *
     * @param view The view that entered fullscreen
     */
    fun onFullscreenEntered(view : EMVideoView) {}

    /**
     * format is nullable, so overrides must check for null before using it.
     */
    fun onFormatChanged(emVideoView : EMVideoView, format: PlayerFormat?, isHls: Boolean) {}

    /**
     * Ads count as non-skippable unless a plugin overrides this.
     */
    fun isAdSkippable(): Boolean {
        return false
    }

    /**
     * One callback covers both directions of change, and isBuffering tells which.
     */
    fun onBufferingChanged(view : EMVideoView, isBuffering: Boolean) {}

    /**
     * The event is passed alongside isLoaded so that overrides can inspect its details.
     */
    fun onAdStateChanged(isLoaded: Boolean, ptAdEvent: PTAdEvent) {}

    fun onAdEventReceived(ptAdEvent: PTAdEvent) {}

    fun onAdRequestFailed(ptAdEvent: PTAdEvent) {}

    /**
     * Called when the ads have been loaded
     */
    fun onAdsLoaded() {}

    /**
     * Called when an ad slot has started.
     *
     * @param ptAdEvent PTAdEvent
     */
    fun onAdSlotStarted(ptAdEvent: PTAdEvent) {}

    /**
     * Called when an ad has completed.
     *
     * @param ptAdEvent PTAdEvent
     */
    fun onAdCompleted(ptAdEvent: PTAdEvent) {}

    /**
     * Called When a new Ad media slot is started.
     *
     * @param playingAdType The type of the ad that is playing
     */
    fun onAdPlaying(playingAdType: String) {}

    /**
     * Paired with onAdBufferEnded. A plugin tracking ad buffering should override both, because
     * the default for each does nothing.
     */
    fun onAdBufferStarted(ptAdEvent: PTAdEvent) {}

    fun onAdBufferEnded(ptAdEvent: PTAdEvent) {}

    /**
     * Unlike the ad callbacks around it, this takes no arguments, so the plugin must keep any ad
     * context it needs.
     */
    fun onPlayMainVideo() {}

    fun onAudioFocusGain() {}

    fun onAdClicked(ptAdEvent: PTAdEvent) {}

    /**
     *
     * @param isPause boolean
     * @param ptAdEvent PTAdEvent
     */
    fun onAdPauseChanged(isPause: Boolean, ptAdEvent: PTAdEvent) {}

    /**
     * Called when the plugin is being destroyed.
     */
    fun onDestroy() {}
}
