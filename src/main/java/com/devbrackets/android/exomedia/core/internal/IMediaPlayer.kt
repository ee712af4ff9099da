/*
 * Declares the contract a player backend implements: media setup, playback control, track
 * selection, DRM and listener wiring. It also exposes the underlying media3 Player, track selector
 * and bandwidth meter. PlayerConfig holds a single process-wide playerType, EXOPLAYER by default,
 * which any caller can change to choose between the two PlayerType values.
 */
package com.devbrackets.android.exomedia.core.internal

import android.net.Uri
import android.view.Surface
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.devbrackets.android.exomedia.core.listener.BitrateListener
import com.devbrackets.android.exomedia.core.listener.CaptionListener
import com.devbrackets.android.exomedia.core.listener.InternalErrorListener
import com.devbrackets.android.exomedia.core.listener.MediaPlayerListener
import com.devbrackets.android.exomedia.core.listener.MetadataListener
import com.devbrackets.android.exomedia.core.track.RendererType
import com.devbrackets.android.exomedia.listener.OnBufferUpdateListener
import com.devbrackets.android.exomedia.plugins.zenmetor.SessionManager

interface IMediaPlayer {
    fun getPlayer(): Player
    fun setSurface(surface: Surface)
    fun setBitrateListener(bitrateListener: BitrateListener?)
    fun setCaptionListener(captionListener: CaptionListener?)
    fun setMetadataListener(metadataListener: MetadataListener?)
    fun setInternalErrorListener(internalErrorListener: InternalErrorListener?)
    fun setBufferUpdateListener(bufferUpdateListener: OnBufferUpdateListener?)
    fun addMediaPlayerListener(mediaPlayerListener: MediaPlayerListener)
    fun removeMediaPlayerListener(mediaPlayerListener: MediaPlayerListener)
    /**
     * These three methods give three ways to choose a track: by id within a renderer type, by
     * index within a renderer type, or by renderer, group and track indices.
     */
    fun selectTrack(type: RendererType, id: String)
    fun selectTrackIndex(type: RendererType?, index: Int)
    fun selectTrackByIndexes(rendererIndex: Int, groupIndex: Int, trackIndex: Int)
    fun setOfflineLicense(offlineLicense: ByteArray?)
    fun setAllowReadScte35(allowReadScte35: Boolean)
    fun getSessionManager(): SessionManager?
    fun setMaxQuality(maxHeight: Int)
    fun setMaxVideoBitrate(bitrate: Int)
    fun setVideoSize(size: Int, width: Int, height: Int)
    fun setAudioAttributes(audioAttributes: AudioAttributes, playWhenReady: Boolean)
    fun setLicenseUrl(url: String)
    fun setDataUri(uri: Uri)
    fun setSubtitleUri(subtitleUri: Uri)
    fun setRepeatMode(repeatMode: Int)
    fun setPlayWhenReady(playWhenReady: Boolean)
    fun setMediaSource(mediaSource: MediaSource)
    fun setPlaybackSpeed(speed: Float): Boolean
    fun getDuration(): Long
    fun getDrmConfiguration(): MediaItem.DrmConfiguration
    fun getBufferedPercentage(): Int
    fun getCurrentPosition(): Long
    /**
     * The map is keyed by renderer type, its lists are untyped, and the whole map may be null.
     */
    fun getTrackMetadata(): Map<RendererType, List<*>>?
    fun isPlaying(): Boolean
    /**
     * The return types tie every implementation to media3's DefaultTrackSelector and
     * DefaultBandwidthMeter classes.
     */
    fun getTrackSelector(): DefaultTrackSelector
    fun getBandwidthMeter(): DefaultBandwidthMeter
    fun requestAudioFocus()
    fun prepare()
    fun restart(): Boolean
    fun release()
    fun releaseSurface()
    fun stop()
    /**
     * PlayerConfig.playerType picks one of these two backends.
     */
    enum class PlayerType {
        EXOPLAYER,
        BITMOVIN
    }
    fun seekTo(position: Long, accurate: Boolean)
    fun setVolume(volume: Float)
    fun setLiveContent(isLive: Boolean)
    fun startPlayback()
    /**
     * This empty companion lets extension members be declared on IMediaPlayer.Companion.
     */
    companion object

    /**
     * Every reader sees the same playerType, so a change affects all later readers.
     */
    object PlayerConfig {
        var playerType: PlayerType = PlayerType.EXOPLAYER
    }

}
