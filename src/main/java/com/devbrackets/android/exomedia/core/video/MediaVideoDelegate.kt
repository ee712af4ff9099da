/*
 * Declares the contract a video playback backend fulfils. It covers loading a URI, with or without
 * a ready MediaSource; prepare, preload, start, pause, seek, restart and release; DRM,
 * offline-cache and live settings; track and quality selection; and surface attach and detach.
 * Callers read position, duration, buffering and the tracks on offer through the same object, and
 * get the underlying Player, bandwidth meter and track selector from it.
 */
package com.devbrackets.android.exomedia.core.video

import android.net.Uri
import android.view.Surface
import androidx.annotation.OptIn
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.devbrackets.android.exomedia.core.ListenerMux
import com.devbrackets.android.exomedia.core.track.RendererType
import com.devbrackets.android.exomedia.core.track.TrackGeneric
import com.devbrackets.android.exomedia.plugins.zenmetor.SessionManager

/**
 * The opt-in is needed because the interface exposes Media3 types marked UnstableApi, such as
 * MediaSource, DefaultTrackSelector and DefaultBandwidthMeter.
 */
@OptIn(UnstableApi::class)
interface MediaVideoDelegate {
    fun requestAudioFocus()
    val currentPosition: Long
    val duration: Long
    fun setDownloadId(downloadId: String)
    val isPlaying: Boolean
    fun suspend()
    fun seekTo(milliSeconds: Long, keyframe: Boolean)
    fun start()
    fun pause()
    fun setOffLineCacheDir(cacheDir: String)
    fun setDrmLicense(drmLicense: ByteArray)
    fun setLiveContent(liveContent: Boolean)
    fun setPlayFromOffline(dowFromOffline: Boolean)
    fun setLicenseUrl(licenseUrl: String)
    val exoPlayer: Player
    val defaultBandwidthMeter: DefaultBandwidthMeter
    val defaultTrackSelector: DefaultTrackSelector
    fun trackSelectionAvailable(): Boolean
    fun setAllowReadScte35(allowReadScte35: Boolean)

    fun setMaxQuality(maxQuality: Int)
    /**
     * The four setTrack overloads address a track in different ways: renderer type plus index,
     * renderer type plus string id, group index alone, or renderer, group and track indices
     * together.
     */
    fun setTrack(rendererType: RendererType, rendererIdx: Int)
    fun setTrack(rendererType: RendererType, id: String)
    fun setTrack(groupIdx: Int)

    fun setTrack(rendererIdx: Int, groupIdx: Int, trackIdx: Int)
    /**
     * Unlike the other setters, setPlaybackSpeed and setVolume report a Boolean result.
     */
    fun setPlaybackSpeed(speed: Float): Boolean
    fun setVolume(volume: Float): Boolean
    fun setAudioAttributes(audioAttributes: AudioAttributes, handleAudioFocus: Boolean)
    fun setListenerMux(listenerMux: ListenerMux)
    fun setVideoUri(uri: Uri, mediaSource: MediaSource)
    fun setVideoUri(uri: Uri)
    fun prepare()
    fun preload()
    fun release()
    val bufferedPercent: Int
    /**
     * onSurfaceReady and onSurfaceDestroyed form a pair that hands the rendering surface in and
     * then withdraws it.
     */
    fun onSurfaceReady(surface: Surface)
    fun onSurfaceDestroyed()
    fun restart(): Boolean
    /**
     * Nullable, so callers must handle a backend that exposes no SessionManager.
     */
    val sessionManager: SessionManager?
    fun initCorePlayer(uri: Uri)
    /**
     * Tracks are grouped by RendererType, so a caller can look up, for example, the AUDIO list
     * before passing a choice to setTrack.
     */
    val availableTracks: Map<RendererType, List<TrackGeneric>>
    val isLive: Boolean
    fun stopPlayback(releaseOffline: Boolean)
}
