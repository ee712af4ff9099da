/*
 * Provides the event class lists the controller subscribes to and the string helpers it uses to
 * build the page URL and the `fireEvent` calls.
 */
package com.bitmovin.player.ui.web.bridge

import android.net.Uri
import android.webkit.URLUtil
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent

/**
 * These are subscribed on the UI event emitter rather than on the player.
 */
private val fullscreenEventClasses = listOf(
    PlayerEvent.FullscreenEnabled::class,
    PlayerEvent.FullscreenDisabled::class,
    PlayerEvent.PictureInPictureAvailabilityChanged::class,
    PlayerEvent.FullscreenEnter::class,
    PlayerEvent.FullscreenExit::class,
)

/**
 * Each class becomes a key in the handler map, so listing one twice still yields a single
 * subscription.
 */
private val playerEventClasses = listOf(
    PlayerEvent.Play::class,
    PlayerEvent.Paused::class,
    PlayerEvent.StallStarted::class,
    PlayerEvent.StallEnded::class,
    PlayerEvent.PlaybackFinished::class,
    PlayerEvent.Seek::class,
    PlayerEvent.Seeked::class,
    PlayerEvent.TimeChanged::class,
    PlayerEvent.CastStart::class,
    PlayerEvent.CastTimeUpdated::class,
    PlayerEvent.CastAvailable::class,
    PlayerEvent.CastPaused::class,
    PlayerEvent.CastPlaying::class,
    PlayerEvent.CastPlaybackFinished::class,
    PlayerEvent.Error::class,
    SourceEvent.Error::class,
    PlayerEvent.CueEnter::class,
    PlayerEvent.CueExit::class,
    SourceEvent.Load::class,
    SourceEvent.Loaded::class,
    SourceEvent.Unloaded::class,
    PlayerEvent.TimeShifted::class,
    PlayerEvent.TimeShift::class,
    PlayerEvent.DvrWindowExceeded::class,
    PlayerEvent.Muted::class,
    PlayerEvent.Unmuted::class,
    SourceEvent.SubtitleAdded::class,
    SourceEvent.SubtitleTrackAdded::class,
    SourceEvent.SubtitleTrackChanged::class,
    SourceEvent.SubtitleChanged::class,
    SourceEvent.SubtitleRemoved::class,
    SourceEvent.SubtitleTrackRemoved::class,
    PlayerEvent.AdStarted::class,
    SourceEvent.AudioAdded::class,
    SourceEvent.AudioTrackAdded::class,
    PlayerEvent.AdBreakStarted::class,
    PlayerEvent.AdBreakFinished::class,
    PlayerEvent.AdSkipped::class,
    PlayerEvent.AdError::class,
    PlayerEvent.AdFinished::class,
    PlayerEvent.AdClicked::class,
    PlayerEvent.AdScheduled::class,
    SourceEvent.VideoDownloadQualityChanged::class,
    PlayerEvent.VideoPlaybackQualityChanged::class,
    SourceEvent.VideoQualityChanged::class,
    SourceEvent.VideoQualityAdded::class,
    SourceEvent.VideoQualityRemoved::class,
    SourceEvent.AudioQualityChanged::class,
    SourceEvent.AudioDownloadQualityChanged::class,
    PlayerEvent.AudioPlaybackQualityChanged::class,
    SourceEvent.AudioTrackChanged::class,
    SourceEvent.AudioChanged::class,
    SourceEvent.AudioRemoved::class,
    SourceEvent.AudioTrackRemoved::class,
    PlayerEvent.VrStereoChanged::class,
    PlayerEvent.VrViewingDirectionChanged::class,
    PlayerEvent.VrViewingDirectionChange::class,
    PlayerEvent.Ready::class,
    PlayerEvent.Playing::class,
    PlayerEvent.PlaylistTransition::class,
)

fun getPlayerEventClasses() = playerEventClasses

fun getFullscreenEventClasses() = fullscreenEventClasses

/**
 * Uri.encode plus dot escaping turns "a.b c" into "a%2Eb%20c".
 */
fun encodeUrl(location: String) = location.encodeUriSafe()

/**
 * Rejects null as well as malformed locations, which makes `applyUiConfig` keep its stored value.
 */
fun checkValidUrl(location: String?) = isValidUrl(location)

fun getEventHandlerName(event: Event) = event.resolveEventHandlerName()

fun quoteJs(string: String) = string.wrapInSingleQuotes()

private fun isValidUrl(location: String?) = URLUtil.isValidUrl(location)

/**
 * Only single quotes are escaped, so "it's" becomes 'it\'s'; backslashes pass through unchanged.
 */
private fun String.wrapInSingleQuotes(): String = "'${this.replace("'", "\\'")}'"

private fun String.encodeUriSafe(): String {
    // Uri.encode leaves `.` unescaped, so it is encoded separately.
    return Uri.encode(this).replace(".", "%2E")
}

/**
 * Compares exact classes, so a subclass of these four gets the default name; for example, a Play
 * event maps to "onPlay".
 */
private fun Event.resolveEventHandlerName(): String = when {
    // Error and load events use dedicated handler names
    this.javaClass == PlayerEvent.Error::class.java -> "onPlayerError"
    this.javaClass == SourceEvent.Error::class.java -> "onSourceError"
    this.javaClass == SourceEvent.Load::class.java -> "onSourceLoad"
    this.javaClass == SourceEvent.Loaded::class.java -> "onSourceLoaded"
    // Default handler
    else -> "on${this::class.simpleName!!}"
}
