/*
 * Connects a web-based player UI to the native player by exposing methods marked as a WebView
 * JavaScript interface, so calls from script reach the player, UI, cast and VR APIs. Getters read
 * state directly; complex values go back as JSON text built with the shared web-UI converter, and
 * numbers and booleans go back as they are. Setters write values straight through, but play,
 * pause, seek, time shift, ad skip and ad click reporting are launched as coroutines on one scope.
 * That scope lives until dispose, which also disposes the ad tracker.
 */
package com.bitmovin.player.ui.web.bridge

import android.net.Uri
import android.webkit.JavascriptInterface
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.casting.RemoteControlApi
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.api.ui.UiConfig
import com.bitmovin.player.api.ui.UserInterfaceApi
import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.internal.JsonConverter
import com.bitmovin.player.core.internal.ThumbnailHelper
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Implements PlayerUiListener itself so the listener callbacks can carry the JavaScript interface
 * annotation and be called from script, each override passing its arguments unchanged to
 * playerUiListener.
 */
internal class WebUiBridge(
    private val player: Player,
    private val userInterface: UserInterfaceApi,
    private val playerUiListener: PlayerUiListener,
    private val cast: RemoteControlApi,
    scopeProvider: ScopeProvider,
    private val adTracker: AdTracker,
    private val uiConfig: UiConfig.WebUi,
) : PlayerUiListener, Disposable {
    /**
     * Created once per bridge and shared by every launched command, so cancelling it in dispose
     * stops any launched command that has not yet finished.
     */
    private val scope = scopeProvider.createMainScope()

    /**
     * WebView invokes interface methods on its own background thread, so these direct calls run
     * there unless they launch on the scope.
     */
    @JavascriptInterface
    fun castStop() {
        cast.castStop()
    }

    @JavascriptInterface
    fun castVideo() {
        cast.castVideo()
    }

    @JavascriptInterface
    fun disableGyroscope() {
        player.vr.isGyroscopeEnabled = false
    }

    @JavascriptInterface
    fun enableGyroscope() {
        player.vr.isGyroscopeEnabled = true
    }

    @JavascriptInterface
    fun enterFullscreen() {
        userInterface.enterFullscreen()
    }

    @JavascriptInterface
    fun enterPictureInPicture() {
        userInterface.enterPictureInPicture()
    }

    @JavascriptInterface
    fun exitFullscreen() {
        userInterface.exitFullscreen()
    }

    @JavascriptInterface
    fun exitPictureInPicture() {
        userInterface.exitPictureInPicture()
    }

    @JavascriptInterface
    fun getAudio(): String? {
        return JsonConverter.webUi.encodeToString(player.audio)
    }

    @JavascriptInterface
    fun getAudioBufferLength(): Double {
        // Reads the forward-duration buffer level for audio only; getVideoBufferLength reads the
        // same level for video.
        return player.buffer.getLevel(BufferType.ForwardDuration, MediaType.Audio).level
    }

    @JavascriptInterface
    fun getAudioQuality(): String? {
        return JsonConverter.webUi.encodeToString(player.audioQuality)
    }

    @JavascriptInterface
    fun getAvailableAudio(): String {
        // With no source loaded the result is an empty JSON array instead of a failure, so the UI
        // always receives a list to parse.
        val availableAudio = player.source?.availableAudioTracks ?: emptyList()
        return JsonConverter.webUi.encodeToString(availableAudio)
    }

    @JavascriptInterface
    fun getAvailableAudioQualities(): String {
        return JsonConverter.webUi.encodeToString(player.availableAudioQualities)
    }

    @JavascriptInterface
    fun getAvailableSubtitles(): String {
        return JsonConverter.webUi.encodeToString(player.availableSubtitles)
    }

    @JavascriptInterface
    fun getAvailableVideoQualities(): String {
        return JsonConverter.webUi.encodeToString(player.availableVideoQualities)
    }

    @JavascriptInterface
    fun getConfig(): String {
        return JsonConverter.webUi.encodeToString(player.config)
    }

    @JavascriptInterface
    fun getCurrentTime(): Double {
        return player.currentTime
    }

    @JavascriptInterface
    fun getCustomUiConfigOptions(): String {
        // Custom options are passed through as raw text without parsing; when they are absent,
        // "{}" keeps the result readable as an empty JSON object.
        return uiConfig.customOptions ?: "{}"
    }

    @JavascriptInterface
    fun getDroppedVideoFrames(): Int {
        return player.droppedVideoFrames
    }

    @JavascriptInterface
    fun getDuration(): Double {
        // Never report a negative duration to the UI.
        return player.duration.coerceAtLeast(0.0)
    }

    @JavascriptInterface
    fun getMaxTimeShift(): Double {
        return player.maxTimeShift
    }

    @JavascriptInterface
    fun getPlaybackAudioData(): String {
        return JsonConverter.webUi.encodeToString(player.playbackAudioData)
    }

    @JavascriptInterface
    fun getPlaybackSpeed(): Float {
        return player.playbackSpeed
    }

    @JavascriptInterface
    fun getPlaybackVideoData(): String {
        return JsonConverter.webUi.encodeToString(player.playbackVideoData)
    }

    @JavascriptInterface
    fun getSource(): String? {
        // Only a source in the Loaded state reports its config; with no source or any other
        // loading state the method returns Kotlin null before encoding, so the UI gets no config
        // while a source is still loading.
        val source = if (player.source?.loadingState == LoadingState.Loaded) {
            player.source?.config
        } else {
            return null
        }

        return JsonConverter.webUi.encodeToString(source)
    }

    @JavascriptInterface
    fun getStereo(): Boolean {
        return player.vr.isStereo
    }

    @JavascriptInterface
    fun getSubtitle(): String? {
        return JsonConverter.webUi.encodeToString(player.subtitle)
    }

    @JavascriptInterface
    fun getThumbnail(time: Double): String {
        // With no thumbnail at this time the value stays null and null is what gets encoded.
        val thumbnail = player.getThumbnail(time)?.let { sourceThumbnail ->
            if (sourceThumbnail.uri.scheme == "file") {
                // Encode new line characters within the URI.
                val validUri = Uri.parse(
                    sourceThumbnail.uri.toString().replace("\n", "%0A"),
                )
                ThumbnailHelper.generateThumbnailWithNewUri(
                    sourceThumbnail,
                    validUri,
                )
            } else {
                sourceThumbnail
            }
        }
        return JsonConverter.webUi.encodeToString(thumbnail)
    }

    @JavascriptInterface
    fun getTimeShift(): Double {
        return player.timeShift
    }

    @JavascriptInterface
    fun getUiConfig(): String {
        // Builds the object by hand with three fixed keys rather than serializing the whole
        // config, so only these settings reach the UI, giving text such as
        // {"playbackSpeedSelectionEnabled":true,"forceSubtitlesIntoViewContainer":false,"uiManagerFactoryFunction":...}.
        return buildJsonObject {
            put("playbackSpeedSelectionEnabled", uiConfig.playbackSpeedSelectionEnabled)
            put("forceSubtitlesIntoViewContainer", uiConfig.forceSubtitlesIntoViewContainer)
            put("uiManagerFactoryFunction", uiConfig.variant.uiManagerFactoryFunction)
        }.toString()
    }

    @JavascriptInterface
    fun getVideoBufferLength(): Double {
        return player.buffer.getLevel(BufferType.ForwardDuration, MediaType.Video).level
    }

    @JavascriptInterface
    fun getVideoQuality(): String? {
        return JsonConverter.webUi.encodeToString(player.videoQuality)
    }

    @JavascriptInterface
    fun getViewingDirection(): String? {
        return JsonConverter.webUi.encodeToString(player.vr.viewingDirection)
    }

    @JavascriptInterface
    fun getViewingDirectionChangeEventInterval(): Double {
        return player.vr.viewingDirectionChangeEventInterval
    }

    @JavascriptInterface
    fun getViewingDirectionChangeThreshold(): Double {
        return player.vr.viewingDirectionChangeThreshold
    }

    @JavascriptInterface
    fun getVolume(): Int {
        return player.volume
    }

    @JavascriptInterface
    fun isCastAvailable(): Boolean {
        return cast.isCastAvailable
    }

    @JavascriptInterface
    fun isCasting(): Boolean {
        return cast.isCasting
    }

    @JavascriptInterface
    fun isFullscreen(): Boolean {
        return userInterface.isFullscreen
    }

    @JavascriptInterface
    fun isGyroscopeEnabled(): Boolean {
        return player.vr.isGyroscopeEnabled
    }

    @JavascriptInterface
    fun isLive(): Boolean {
        return player.isLive
    }

    @JavascriptInterface
    fun isMuted(): Boolean {
        return player.isMuted
    }

    @JavascriptInterface
    fun isPaused(): Boolean {
        return player.isPaused
    }

    @JavascriptInterface
    fun isPictureInPicture(): Boolean {
        return userInterface.isPictureInPicture
    }

    @JavascriptInterface
    fun isPictureInPictureAvailable(): Boolean {
        return userInterface.isPictureInPictureAvailable
    }

    @JavascriptInterface
    fun isPlaying(): Boolean {
        return player.isPlaying
    }

    @JavascriptInterface
    fun isStalled(): Boolean {
        return player.isStalled
    }

    @JavascriptInterface
    fun moveViewingDirection(json: String?) {
        // A null argument moves by the zero vector (0, 0, 0), so the direction stays where it is;
        // malformed JSON makes decoding throw inside this call.
        val offset = json?.let { JsonConverter.webUi.decodeFromString<Vector3>(it) } ?: Vector3(0.0, 0.0, 0.0)
        player.vr.moveViewingDirection(offset)
    }

    @JavascriptInterface
    fun mute() {
        player.mute()
    }

    @JavascriptInterface
    override fun onUiManagerInitializationError(error: String) {
        playerUiListener.onUiManagerInitializationError(error)
    }

    @JavascriptInterface
    override fun onUnsupportedUiVersionDetected() {
        playerUiListener.onUnsupportedUiVersionDetected()
    }

    @JavascriptInterface
    fun pause() {
        // Launching returns control to the script at once; the pause itself runs later on the
        // scope, so state read right after this call may not reflect it yet.
        scope.launch {
            player.pause()
        }
    }

    @JavascriptInterface
    fun play() {
        scope.launch {
            player.play()
        }
    }

    @JavascriptInterface
    fun seek(time: Double) {
        // Like play and pause, the seek is queued on the scope; several quick seeks from the UI
        // run in the order they were launched.
        scope.launch {
            player.seek(time)
        }
    }

    @JavascriptInterface
    fun setAudio(trackId: String) {
        // Track and quality setters call the player directly on the calling thread; an unknown id
        // is handled, or not, by the player itself.
        player.setAudio(trackId)
    }

    @JavascriptInterface
    fun setAudioQuality(qualityId: String) {
        player.setAudioQuality(qualityId)
    }

    @JavascriptInterface
    fun setPlaybackSpeed(speed: Float) {
        player.playbackSpeed = speed
    }

    @JavascriptInterface
    fun setStereo(stereo: Boolean) {
        player.vr.isStereo = stereo
    }

    @JavascriptInterface
    fun setSubtitle(subtitleId: String?) {
        // A null id is forwarded unchanged to the player.
        player.setSubtitle(subtitleId)
    }

    @JavascriptInterface
    override fun setUiSizes(width: Double, height: Double) {
        playerUiListener.setUiSizes(width, height)
    }

    @JavascriptInterface
    fun setVideoQuality(qualityId: String) {
        player.setVideoQuality(qualityId)
    }

    @JavascriptInterface
    fun setViewingDirection(json: String?) {
        // A null argument, or the JSON literal null since the decoded type is nullable, sets the
        // viewing direction to null.
        player.vr.viewingDirection = json?.let {
            JsonConverter.webUi.decodeFromString<ViewingDirection?>(it)
        }
    }

    @JavascriptInterface
    fun setViewingDirectionChangeEventInterval(interval: Double) {
        player.vr.viewingDirectionChangeEventInterval = interval
    }

    @JavascriptInterface
    fun setViewingDirectionChangeThreshold(threshold: Double) {
        player.vr.viewingDirectionChangeThreshold = threshold
    }

    @JavascriptInterface
    fun setVolume(volume: Int) {
        player.volume = volume
    }

    @JavascriptInterface
    fun clickThroughUrlOpened(adId: String?) {
        // The ad is read inside the coroutine, so the check uses whatever ad the tracker holds
        // when the coroutine runs, not when the script called.
        scope.launch {
            // With no current ad nothing is reported.
            val ad = adTracker.ad ?: return@launch

            // A mismatched id, including a null adId when the ad has an id, ends the coroutine, so
            // only a click naming the current ad is reported to it.
            if (ad.id != adId) {
                return@launch
            }

            ad.clickThroughUrlOpened()
        }
    }

    @JavascriptInterface
    fun skipAd() {
        scope.launch {
            // Ad skips and time shifts go through the same scope as play and pause and are dropped
            // once dispose has cancelled it.
            player.skipAd()
        }
    }

    @JavascriptInterface
    fun timeShift(time: Double) {
        scope.launch {
            player.timeShift(time)
        }
    }

    @JavascriptInterface
    override fun uiReady() {
        playerUiListener.uiReady()
    }

    @JavascriptInterface
    fun unmute() {
        player.unmute()
    }

    /**
     * The tracker is disposed before the scope is cancelled; afterwards methods that call the
     * player directly still work, but launched commands no longer run.
     */
    override fun dispose() {
        adTracker.dispose()
        scope.cancel()
    }
}
