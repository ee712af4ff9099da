/*
 * Adapts the Bitmovin Player to the IMediaPlayer interface and also exposes it as a Media3 Player.
 * setDataUri first asks BitrateMaxUtils for a bitrate ceiling. createPlayer then builds a new
 * Bitmovin player, routes its events to handler methods that turn them into MediaPlayerListener
 * and Media3 Player.Listener callbacks, builds the DRM configuration and starts a 250 ms position
 * poll. Sources go through SessionManager, which hands back a URL that is loaded with optional
 * Widevine DRM. Many Media3 getters read the player's internal ExoPlayer, which is found by
 * reflection, cached, and replaced by defaults when it cannot be reached.
 */
package com.devbrackets.android.exomedia.core.internal.bitmovin

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView

import androidx.annotation.OptIn
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.Size
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.common.Player as Media3Player

import com.bitmovin.analytics.api.AnalyticsConfig
import com.bitmovin.media3.common.MediaMetadata
import com.bitmovin.media3.common.Timeline
import com.bitmovin.media3.datasource.HttpDataSource
import com.bitmovin.media3.exoplayer.ExoPlayer
import com.bitmovin.media3.exoplayer.source.BehindLiveWindowException
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.TweaksConfig
import com.bitmovin.player.api.analytics.AnalyticsPlayerConfig
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.AdaptationConfig
import com.bitmovin.player.api.media.video.quality.VideoAdaptation
import com.bitmovin.player.api.media.video.quality.VideoAdaptationData
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.api.source.Source
import com.devbrackets.android.exomedia.core.internal.IMediaPlayer
import com.devbrackets.android.exomedia.core.internal.exoplayer.AudioFocusCoreManager
import com.devbrackets.android.exomedia.core.listener.BitrateListener
import com.devbrackets.android.exomedia.core.listener.CaptionListener
import com.devbrackets.android.exomedia.core.listener.InternalErrorListener
import com.devbrackets.android.exomedia.core.listener.MediaPlayerListener
import com.devbrackets.android.exomedia.core.listener.MetadataListener
import com.devbrackets.android.exomedia.core.track.RendererType
import com.devbrackets.android.exomedia.data.Metadata
import com.devbrackets.android.exomedia.data.PlayerFormat
import com.devbrackets.android.exomedia.listener.OnBufferUpdateListener
import com.devbrackets.android.exomedia.plugins.zenmetor.SessionManager
import com.devbrackets.android.exomedia.util.Repeater

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import kotlin.math.min

/**
 * The context is held for the object's whole life: it builds each Bitmovin player, the audio focus
 * manager, and the track selector and bandwidth meter returned on request.
 */
@OptIn(markerClass = [UnstableApi::class])
class BitmovinMediaPlayer(private val context: Context) : IMediaPlayer {

    companion object {

        /**
         * Shared by every instance in the process because it lives in the companion. Only
         * createPlayer reads it, so a key set after a player exists affects only players built
         * later.
         */
        private var analyticsKey: String? = null

        fun setAnalyticsKey(key: String?) {
            analyticsKey = key
        }
    }

    // region Internals

    private var bitmovinPlayer: Player? = null
    /**
     * Cache filled lazily by getExoPlayer. createPlayer and release set it back to null, so it is
     * never reused across Bitmovin player instances.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Set to tick every 1000 ms with a BufferRepeatListener in registerPlayerListeners. It starts
     * on Playing and stops on Paused and in unregisterPlayerListeners.
     */
    private val repeater: Repeater = Repeater()
    private var audioFocusManager: AudioFocusCoreManager? = null
    private val bitrateMaxUtils = BitrateMaxUtils(context)
    private val trackMapper: TrackMapper = TrackMapper()
    private val sourceMapper: SourceMapper = SourceMapper()
    private val cueMapper: CueMapper = CueMapper()
    /**
     * Forwards entries found by the manifest manager to whichever metadataListener is set when
     * they arrive; with no listener set, they are dropped.
     */
    private val uspListener = object : USPManagerImpl.Listener {
        override fun onMetadataEntry(event: Metadata.MetadataEntry) {
            metadataListener?.onMetadata(Metadata(event))
        }
    }
    /**
     * Receives the ExoPlayer the first time getExoPlayer finds it, and receives position updates
     * on stall end and time shift. It is reset by stop and stopped by createPlayer and release.
     */
    private val manifestManager: BitmovinManifestManager = BitmovinManifestManager(context, uspListener)
    /**
     * Kept so that createPlayer can attach the same surface to each newly built player;
     * releaseSurface releases it and clears it.
     */
    private var surface: Surface? = null
    /**
     * Handed to AdaptationConfig in createPlayer, so every adaptive video quality choice and
     * defaultVideoQualityId go through getSuggestedVideoQualityId.
     */
    private val videoAdaptation = VideoAdaptation { data -> getSuggestedVideoQualityId(data) }
    /**
     * Copy-on-write lists let listeners be added or removed while an event is being dispatched,
     * without a ConcurrentModificationException.
     */
    private val mediaPlayerListeners = CopyOnWriteArrayList<MediaPlayerListener>()

    private var bitrateListener: BitrateListener? = null
    private var metadataListener: MetadataListener? = null
    private var captionListener: CaptionListener? = null
    private var internalErrorListener: InternalErrorListener? = null
    private var bufferUpdateListener: OnBufferUpdateListener? = null

    /**
     * Media3 listeners registered through the object returned by getPlayer; the event handlers
     * below notify them next to mediaPlayerListeners.
     */
    private val playerListeners = CopyOnWriteArrayList<Media3Player.Listener>()

    /**
     * Assigned only in createDrmConfiguration, so calling getDrmConfiguration before the first
     * createPlayer throws UninitializedPropertyAccessException.
     */
    private lateinit var _drmConfiguration: MediaItem.DrmConfiguration
    /**
     * Guards prepare so that preload runs once. startPlayback, stop and release set it back to
     * false; restart sets it to true.
     */
    private var prepared: Boolean = false
    private var allowReadScte35: Boolean = false
    private var drmKeySetId: ByteArray? = null
    private var licenseDrmUrl: String? = null
    /**
     * Passed to BitrateMaxUtils by setDataUri, so it must be set before setDataUri to affect the
     * bitrate ceiling.
     */
    private var maxQuality: Int = 0
    /**
     * Ceiling used by createPlayer's adaptation config and by defaultVideoQualityId. Int.MAX_VALUE
     * means no cap, and it is the value set when the bitrate lookup fails.
     */
    private var maxVideoBitrate: Int = Int.MAX_VALUE
    /**
     * prepare sets it back to false, and onSourceError reads it when handling an HTTP response
     * code error.
     */
    private var retryPending: Boolean = false
    /**
     * Switches seekTo between time-shifting inside the live window and a plain seek.
     */
    private var liveContent: Boolean = false
    private var handler: Handler? = null
    private var positionRunnable: Runnable? = null
    /**
     * Position in ms returned by getCurrentPosition. The 250 ms poll updates it, onSeek sets it to
     * the seek target and onSeeked sets it to the reached time.
     */
    private var currentPosition: Long = 0
    /**
     * Set by a live seekTo with a non-zero time and replayed by the next setPlayWhenReady(true),
     * which then clears it.
     */
    private var pendingSeekPosition: Long? = null

    // endregion

    // region Events

    private lateinit var onPlayerErrorListener: EventListener<PlayerEvent.Error>
    private lateinit var onSourceErrorListener: EventListener<SourceEvent.Error>
    private lateinit var onAudioTracksListener: EventListener<SourceEvent.AudioTrackAdded>
    private lateinit var onSourceLoadListener: EventListener<SourceEvent.Load>
    private lateinit var onPlayListener: EventListener<PlayerEvent.Play>
    private lateinit var onPlayingListener: EventListener<PlayerEvent.Playing>
    private lateinit var onPausedListener: EventListener<PlayerEvent.Paused>
    private lateinit var onPlaybackFinishedListener: EventListener<PlayerEvent.PlaybackFinished>
    private lateinit var onStallStartedListener: EventListener<PlayerEvent.StallStarted>
    private lateinit var onStallEndedListener: EventListener<PlayerEvent.StallEnded>
    private lateinit var onSeekListener: EventListener<PlayerEvent.Seek>
    private lateinit var onSeekedListener: EventListener<PlayerEvent.Seeked>
    private lateinit var onTimeShiftListener: EventListener<PlayerEvent.TimeShift>
    private lateinit var onTimeShiftedListener: EventListener<PlayerEvent.TimeShifted>
    private lateinit var onTimeChangedListener: EventListener<PlayerEvent.TimeChanged>
    private lateinit var onVideoPlaybackQualityChangedListener: EventListener<PlayerEvent.VideoPlaybackQualityChanged>
    private lateinit var onAudioPlaybackQualityChangedListener: EventListener<PlayerEvent.AudioPlaybackQualityChanged>
    private lateinit var onCueEnterListener: EventListener<PlayerEvent.CueEnter>
    private lateinit var onCueExitListener: EventListener<PlayerEvent.CueExit>
    private lateinit var onMetadataListener: EventListener<PlayerEvent.Metadata>

    // endregion

    // region Initialization

    init {
        // Kotlin runs init blocks and property initializers in declaration order, so this static
        // initialization happens before the sessionManager below is constructed.
        SessionManager.initialize(context)
    }

    /**
     * stop and release end the session; loadSourceWithSession and setMediaSource attach the
     * current player before asking for a URL.
     */
    private var sessionManager: SessionManager? = SessionManager()

    // endregion

    // region IMediaPlayer

    override fun setMaxVideoBitrate(bitrate: Int) {
        // Looks for a quality whose bitrate matches exactly; otherwise it uses
        // defaultVideoQualityId. It does nothing when there is no player or source.
        findVideoQualityIdByBitrate(bitrate)?.let {
            bitmovinPlayer?.source?.setVideoQuality(it)
        }
    }

    override fun setInternalErrorListener(listener: InternalErrorListener?) {
        this.internalErrorListener = listener
    }

    /**
     * LinkedHashMap keeps the keys in insertion order, VIDEO to DISABLED_TRACK. Each list is empty
     * when no source is loaded, and METADATA and DISABLED_TRACK are always empty.
     */
    override fun getTrackMetadata(): Map<RendererType, List<*>> {
        val map = LinkedHashMap<RendererType, List<*>>()
        map[RendererType.VIDEO] = trackMapper.mapVideoQualities(
            bitmovinPlayer?.source?.availableVideoQualities ?: arrayListOf()
        )
        map[RendererType.AUDIO] = trackMapper.mapTracks(
            bitmovinPlayer?.source?.availableAudioTracks ?: arrayListOf(), RendererType.AUDIO
        )
        map[RendererType.SUBTITLES] = trackMapper.mapTracks(
            bitmovinPlayer?.source?.availableSubtitleTracks ?: arrayListOf(), RendererType.SUBTITLES
        )
        map[RendererType.METADATA] = arrayListOf<Any>()
        map[RendererType.DISABLED_TRACK] = arrayListOf<Any>()
        return map
    }

    /**
     * The id means something different per type: a label for video and subtitles, a language for
     * audio. A video miss falls back to defaultVideoQualityId, an audio miss does nothing, and a
     * subtitle miss still calls setSubtitleTrack, with null.
     */
    override fun selectTrack(type: RendererType, id: String) {
        when (type) {
            RendererType.VIDEO -> findVideoQualityIdByLabel(id)?.let { bitmovinPlayer?.source?.setVideoQuality(it) }
            RendererType.AUDIO -> findAudioTrackIdByLanguage(id)?.let { bitmovinPlayer?.source?.setAudioTrack(it) }
            RendererType.SUBTITLES -> bitmovinPlayer?.source?.setSubtitleTrack(findSubtitleTrackIdByLabel(id))
            RendererType.METADATA,
            RendererType.DISABLED_TRACK,
            null -> Unit
        }
    }

    override fun getDrmConfiguration(): MediaItem.DrmConfiguration {
        return _drmConfiguration
    }

    /**
     * Indexes into the same lists that getTrackMetadata maps, with the same fallbacks on a miss.
     * For example, index 5 with three audio tracks selects nothing.
     */
    override fun selectTrackIndex(type: RendererType?, index: Int) {
        when (type) {
            RendererType.VIDEO -> findVideoQualityIdByIndex(index)?.let { bitmovinPlayer?.source?.setVideoQuality(it) }
            RendererType.AUDIO -> findAudioTrackIdByIndex(index)?.let { bitmovinPlayer?.source?.setAudioTrack(it) }
            RendererType.SUBTITLES -> bitmovinPlayer?.source?.setSubtitleTrack(findSubtitleTrackIdByIndex(index))
            RendererType.METADATA,
            RendererType.DISABLED_TRACK,
            null -> Unit
        }
    }

    override fun setMetadataListener(metadataListener: MetadataListener?) {
        this.metadataListener = metadataListener
    }

    /**
     * Returns 0 whenever the internal ExoPlayer cannot be reached.
     */
    override fun getBufferedPercentage(): Int {
        return getExoPlayer()?.bufferedPercentage ?: 0
    }

    /**
     * Returns the cached value, so the result can lag the player by up to one 250 ms poll, except
     * right after a seek event.
     */
    override fun getCurrentPosition(): Long {
        return currentPosition
    }

    /**
     * Bitmovin reports seconds, so the chosen value is multiplied by 1000. For live streams the
     * size of the time-shift window, abs(maxTimeShift), is used; for VOD, a 90.5 s duration gives
     * 90500. Returns 0 with no player.
     */
    override fun getDuration(): Long {
        return bitmovinPlayer?.let {
            (
                    if (it.isLive) {
                        abs(it.maxTimeShift)
                    } else {
                        it.duration
                    } * 1000
                    ).toLong()
        } ?: 0
    }

    /**
     * Builds a new anonymous object on each call, but all its state lives in this outer instance,
     * so every copy behaves the same. Getters that use the internal ExoPlayer copy values through
     * toBundle and fromBundle, because that player uses the com.bitmovin.media3 classes rather
     * than the androidx.media3 types this interface returns.
     */
    override fun getPlayer(): Media3Player {
        return object : Media3Player {

            // The bitmovin MediaMetadata.fromBundle is not public, so it is called by reflection
            private fun metadataFromBundle(bundle: Bundle): MediaMetadata? {
                // Any reflection failure, or a result that is not a MediaMetadata, gives null, and
                // setPlaylistMetadata then uses MediaMetadata.EMPTY.
                return runCatching {
                    val fromBundle = MediaMetadata::class.java.getDeclaredMethod("fromBundle", Bundle::class.java)
                    fromBundle.isAccessible = true
                    fromBundle.invoke(null, bundle) as? MediaMetadata
                }.getOrNull()
            }

            override fun getApplicationLooper(): Looper {
                // Always reports the main looper, whichever thread built the player.
                return Looper.getMainLooper()
            }

            override fun getMaxSeekToPreviousPosition(): Long {
                // Fixed 3000 ms, read by seekToPrevious.
                return 3000
            }

            override fun addListener(listener: Media3Player.Listener) {
                playerListeners.add(listener)
            }

            /**
             * A MediaItem that the source mapper cannot turn into a config gives null and is
             * skipped without notice.
             */
            override fun addMediaItem(mediaItem: MediaItem) {
                sourceMapper.mediaItemToSourceConfig(mediaItem)?.let {
                    bitmovinPlayer?.playlist?.add(Source(it))
                }
            }

            override fun addMediaItem(index: Int, mediaItem: MediaItem) {
                sourceMapper.mediaItemToSourceConfig(mediaItem)?.let {
                    bitmovinPlayer?.playlist?.add(Source(it), index)
                }
            }

            /**
             * Appends the mapped sources in list order.
             */
            override fun addMediaItems(mediaItems: List<MediaItem>) {
                sourceMapper.toPlaylistConfig(mediaItems).sources.forEach { source ->
                    bitmovinPlayer?.playlist?.add(source)
                }
            }

            override fun addMediaItems(index: Int, mediaItems: List<MediaItem>) {
                sourceMapper.toPlaylistConfig(mediaItems).sources.toList().forEach { source ->
                    bitmovinPlayer?.playlist?.add(source, index)
                }
            }

            override fun canAdvertiseSession(): Boolean {
                return getExoPlayer()?.canAdvertiseSession() ?: false
            }

            /**
             * Unloads the player's sources; the player object itself stays usable.
             */
            override fun clearMediaItems() {
                bitmovinPlayer?.unload()
            }

            override fun clearVideoSurface() {
                bitmovinPlayer?.setSurface(null as Surface?)
            }

            override fun clearVideoSurface(surface: Surface?) {
                bitmovinPlayer?.setSurface(null as Surface?)
            }

            override fun clearVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) {
                bitmovinPlayer?.setSurface(null as SurfaceHolder?)
            }

            override fun clearVideoSurfaceView(surfaceView: SurfaceView?) {
                bitmovinPlayer?.setSurface(null as SurfaceHolder?)
            }

            override fun clearVideoTextureView(textureView: TextureView?) {
                bitmovinPlayer?.setSurface(null as Surface?)
            }

            override fun decreaseDeviceVolume() {
                // Each no-flag volume variant forwards with C.VOLUME_FLAG_SHOW_UI; without a
                // reachable ExoPlayer, the device volume is not changed.
                decreaseDeviceVolume(C.VOLUME_FLAG_SHOW_UI)
            }

            override fun decreaseDeviceVolume(flags: Int) {
                getExoPlayer()?.decreaseDeviceVolume(flags)
            }

            /**
             * The `?: return` inside the argument leaves the method with the default when no
             * ExoPlayer is reachable; otherwise the value is rebuilt from its bundle as the
             * androidx type. The getters below that copy values follow the same pattern.
             */
            override fun getAudioAttributes(): AudioAttributes {
                return AudioAttributes.fromBundle(
                    getExoPlayer()?.audioAttributes?.toBundle() ?: return AudioAttributes.DEFAULT
                )
            }

            override fun getAvailableCommands(): Media3Player.Commands {
                return Media3Player.Commands.fromBundle(
                    getExoPlayer()?.availableCommands?.toBundle() ?: return Media3Player.Commands.EMPTY
                )
            }

            override fun getBufferedPercentage(): Int {
                return getExoPlayer()?.bufferedPercentage ?: 0
            }

            override fun getBufferedPosition(): Long {
                return getExoPlayer()?.bufferedPosition ?: 0
            }

            override fun getContentBufferedPosition(): Long {
                return getExoPlayer()?.contentBufferedPosition ?: 0
            }

            override fun getContentDuration(): Long {
                return getExoPlayer()?.contentDuration ?: Long.MIN_VALUE
            }

            override fun getContentPosition(): Long {
                return getExoPlayer()?.contentPosition ?: 0
            }

            override fun getCurrentAdGroupIndex(): Int {
                return getExoPlayer()?.currentAdGroupIndex ?: -1
            }

            override fun getCurrentAdIndexInAdGroup(): Int {
                return getExoPlayer()?.currentAdIndexInAdGroup ?: -1
            }

            override fun getCurrentCues(): CueGroup {
                return CueGroup.fromBundle(
                    getExoPlayer()?.currentCues?.toBundle() ?: return CueGroup.EMPTY_TIME_ZERO
                )
            }

            override fun getCurrentLiveOffset(): Long {
                return getExoPlayer()?.currentLiveOffset ?: Long.MIN_VALUE
            }

            override fun getCurrentManifest(): Any? {
                return getExoPlayer()?.currentManifest
            }

            override fun getCurrentMediaItem(): MediaItem {
                return MediaItem.fromBundle(
                    getExoPlayer()?.currentMediaItem?.toBundle() ?: return MediaItem.EMPTY
                )
            }

            override fun getCurrentMediaItemIndex(): Int {
                return getExoPlayer()?.currentMediaItemIndex ?: 0
            }

            override fun getCurrentPeriodIndex(): Int {
                return getExoPlayer()?.currentPeriodIndex ?: 0
            }

            override fun getCurrentPosition(): Long {
                // Prefers the ExoPlayer position and otherwise converts Bitmovin seconds to ms,
                // for example 12.345 s to 12345. Unlike the outer getCurrentPosition, this reads
                // the player directly rather than the cached value.
                val exoPlayer = getExoPlayer()
                return if (exoPlayer != null) {
                    exoPlayer.currentPosition
                } else {
                    bitmovinPlayer?.let { (it.currentTime * 1000).toLong() } ?: 0
                }
            }

            override fun getCurrentTimeline(): androidx.media3.common.Timeline {
                return androidx.media3.common.Timeline.fromBundle(
                    getExoPlayer()?.currentTimeline?.toBundle() ?: return androidx.media3.common.Timeline.EMPTY
                )
            }

            override fun getCurrentTracks(): Tracks {
                return Tracks.fromBundle(
                    getExoPlayer()?.currentTracks?.toBundle() ?: return Tracks.EMPTY
                )
            }

            override fun getCurrentWindowIndex(): Int {
                return getCurrentMediaItemIndex()
            }

            override fun getDeviceInfo(): DeviceInfo {
                // Rebuilt field by field into the androidx DeviceInfo; DeviceInfo.UNKNOWN is
                // returned when ExoPlayer is unreachable.
                return getExoPlayer()?.deviceInfo?.let {
                    DeviceInfo.Builder(it.playbackType)
                        .setMinVolume(it.minVolume)
                        .setMaxVolume(it.maxVolume)
                        .setRoutingControllerId(it.routingControllerId)
                        .build()
                } ?: DeviceInfo.UNKNOWN
            }

            override fun getDeviceVolume(): Int {
                return getExoPlayer()?.deviceVolume ?: 0
            }

            override fun getDuration(): Long {
                // Same seconds-to-ms conversion as the outer getDuration, used only when the
                // ExoPlayer cannot be reached.
                val exoPlayer = getExoPlayer()
                return if (exoPlayer != null) {
                    exoPlayer.duration
                } else {
                    (bitmovinPlayer?.let {
                        (
                                if (it.isLive) {
                                    abs(it.maxTimeShift)
                                } else {
                                    it.duration
                                } * 1000
                                ).toLong()
                    } ?: 0)
                }
            }

            override fun getMediaItemAt(index: Int): MediaItem {
                return MediaItem.fromBundle(
                    getExoPlayer()?.getMediaItemAt(index)?.toBundle() ?: return MediaItem.EMPTY
                )
            }

            override fun getMediaItemCount(): Int {
                return getExoPlayer()?.mediaItemCount ?: 0
            }

            override fun getMediaMetadata(): androidx.media3.common.MediaMetadata {
                return androidx.media3.common.MediaMetadata.fromBundle(
                    getExoPlayer()?.mediaMetadata?.toBundle() ?: return androidx.media3.common.MediaMetadata.EMPTY
                )
            }

            override fun getNextMediaItemIndex(): Int {
                return getExoPlayer()?.nextMediaItemIndex ?: 0
            }

            override fun getNextWindowIndex(): Int {
                return getNextMediaItemIndex()
            }

            override fun getPlayWhenReady(): Boolean {
                return getExoPlayer()?.playWhenReady ?: false
            }

            override fun getPlaybackParameters(): PlaybackParameters {
                // Only speed and pitch are copied; without ExoPlayer the result is
                // PlaybackParameters.DEFAULT.
                return getExoPlayer()?.playbackParameters?.let {
                    PlaybackParameters(it.speed, it.pitch)
                } ?: PlaybackParameters.DEFAULT
            }

            override fun getPlaybackState(): Int {
                // mapPlaybackState receives null when the ExoPlayer cannot be reached.
                return getExoPlayer().mapPlaybackState()
            }

            override fun getPlaybackSuppressionReason(): Int {
                return getExoPlayer().mapSuppressionReason()
            }

            override fun getPlayerError(): PlaybackException? {
                return getExoPlayer()?.playerError?.let {
                    PlaybackException(it.message, it.cause, it.errorCode)
                }
            }

            override fun getPlaylistMetadata(): androidx.media3.common.MediaMetadata {
                return androidx.media3.common.MediaMetadata.fromBundle(
                    getExoPlayer()?.playlistMetadata?.toBundle() ?: return androidx.media3.common.MediaMetadata.EMPTY
                )
            }

            override fun getPreviousMediaItemIndex(): Int {
                return getExoPlayer()?.previousMediaItemIndex ?: 0
            }

            override fun getPreviousWindowIndex(): Int {
                return getPreviousMediaItemIndex()
            }

            override fun getRepeatMode(): Int {
                return getExoPlayer().mapRepeatMode()
            }

            override fun getSeekBackIncrement(): Long {
                // 5000 ms is used when ExoPlayer is unreachable; seekBack converts the increment
                // to seconds.
                return getExoPlayer()?.seekBackIncrement ?: 5000
            }

            override fun getSeekForwardIncrement(): Long {
                // 15000 ms is used when ExoPlayer is unreachable; seekForward converts the
                // increment to seconds.
                return getExoPlayer()?.seekForwardIncrement ?: 15000
            }

            override fun getShuffleModeEnabled(): Boolean {
                return getExoPlayer()?.shuffleModeEnabled ?: false
            }

            override fun getSurfaceSize(): Size {
                return getExoPlayer()?.surfaceSize?.let { Size(it.width, it.height) } ?: Size(0, 0)
            }

            override fun getTotalBufferedDuration(): Long {
                return getExoPlayer()?.totalBufferedDuration ?: 0
            }

            override fun getTrackSelectionParameters(): TrackSelectionParameters {
                return TrackSelectionParameters.fromBundle(
                    getExoPlayer()?.trackSelectionParameters?.toBundle()
                        ?: return TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT
                )
            }

            override fun getVideoSize(): VideoSize {
                return getExoPlayer()?.videoSize?.let { VideoSize(it.width, it.height) }
                    ?: VideoSize(0, 0)
            }

            override fun getVolume(): Float {
                // Bitmovin volume runs from 0 to 100, so it is divided by 100: 50 becomes 0.5.
                // With no player, 100 is assumed and 1.0 is returned.
                val exoPlayer = getExoPlayer()
                return if (exoPlayer != null) {
                    exoPlayer.volume
                } else {
                    ((bitmovinPlayer?.volume ?: 100) / 100.0f)
                }
            }

            fun hasNext(): Boolean {
                return hasNextMediaItem()
            }

            override fun hasNextMediaItem(): Boolean {
                // Compares the current source's playlist position to the last index. With three
                // sources, index 1 gives 1 < 2, which is true, and index 2 gives false.
                return bitmovinPlayer?.let { it.playlist.sources.indexOf(it.source) < it.playlist.sources.size - 1 } ?: false
            }

            fun hasNextWindow(): Boolean {
                return hasNextMediaItem()
            }

            fun hasPrevious(): Boolean {
                return hasPreviousMediaItem()
            }

            override fun hasPreviousMediaItem(): Boolean {
                // True only when the current source sits past the first playlist position.
                return bitmovinPlayer?.let { it.playlist.sources.indexOf(it.source) > 0 } ?: false
            }

            fun hasPreviousWindow(): Boolean {
                return hasPreviousMediaItem()
            }

            override fun increaseDeviceVolume() {
                increaseDeviceVolume(C.VOLUME_FLAG_SHOW_UI)
            }

            override fun increaseDeviceVolume(flags: Int) {
                getExoPlayer()?.increaseDeviceVolume(flags)
            }

            override fun isCommandAvailable(command: Int): Boolean {
                return getExoPlayer()?.isCommandAvailable(command) ?: false
            }

            override fun isCurrentMediaItemDynamic(): Boolean {
                return getExoPlayer()?.isCurrentMediaItemDynamic ?: false
            }

            override fun isCurrentMediaItemLive(): Boolean {
                return getExoPlayer()?.isCurrentMediaItemLive ?: false
            }

            override fun isCurrentMediaItemSeekable(): Boolean {
                return getExoPlayer()?.isCurrentMediaItemSeekable ?: false
            }

            override fun isCurrentWindowDynamic(): Boolean {
                return isCurrentMediaItemDynamic()
            }

            override fun isCurrentWindowLive(): Boolean {
                return isCurrentMediaItemLive()
            }

            override fun isCurrentWindowSeekable(): Boolean {
                return isCurrentMediaItemSeekable()
            }

            override fun isDeviceMuted(): Boolean {
                val exoPlayer = getExoPlayer()
                return if (exoPlayer != null) {
                    exoPlayer.isDeviceMuted
                } else {
                    bitmovinPlayer?.isMuted ?: false
                }
            }

            override fun isLoading(): Boolean {
                // Reports true, not false, when ExoPlayer is unreachable.
                return getExoPlayer()?.isLoading ?: true
            }

            override fun isPlaying(): Boolean {
                return bitmovinPlayer?.isPlaying ?: false
            }

            override fun isPlayingAd(): Boolean {
                // Unlike most getters here, this asks the Bitmovin player first and uses ExoPlayer
                // only when there is no Bitmovin player.
                val player = bitmovinPlayer
                return if (player != null) {
                    player.isAd
                } else {
                    getExoPlayer()?.isPlayingAd ?: false
                }
            }

            override fun moveMediaItem(currentIndex: Int, newIndex: Int) {
                // The source is removed before it is re-added, so newIndex counts positions in the
                // shortened list. An out-of-range currentIndex leaves the playlist as it is.
                bitmovinPlayer?.playlist?.let { playlist ->
                    playlist.sources.getOrNull(currentIndex)?.let {
                        playlist.remove(it)
                        playlist.add(it, newIndex)
                    }
                }
            }

            override fun moveMediaItems(fromIndex: Int, toIndex: Int, newIndex: Int) {
                // The range is copied with toList before any removal, so the removals do not
                // change the items being moved. They are then re-added one after another from
                // newIndex, keeping their order; an invalid range makes subList throw.
                bitmovinPlayer?.playlist?.sources?.subList(fromIndex, toIndex)?.toList()?.let { items ->
                    items.forEach { bitmovinPlayer?.playlist?.remove(it) }
                    items.forEachIndexed { i, it -> bitmovinPlayer?.playlist?.add(it, newIndex + i) }
                }
            }

            fun next() {
                seekToNextMediaItem()
            }

            override fun pause() {
                bitmovinPlayer?.pause()
            }

            override fun play() {
                bitmovinPlayer?.play()
            }

            override fun prepare() {
                // Maps Media3 prepare to preload and does not start playback.
                bitmovinPlayer?.preload()
            }

            fun previous() {
                seekToPreviousMediaItem()
            }

            override fun release() {
                // Destroys the player and clears the reference shared with the outer class, so
                // every later outer call sees no player. Listeners, the session and the manifest
                // manager are left to the outer release.
                bitmovinPlayer?.destroy()
                bitmovinPlayer = null
            }

            override fun removeListener(listener: Media3Player.Listener) {
                playerListeners.remove(listener)
            }

            override fun removeMediaItem(index: Int) {
                bitmovinPlayer?.playlist?.remove(index)
            }

            override fun removeMediaItems(fromIndex: Int, toIndex: Int) {
                (toIndex - 1 downTo fromIndex).forEach { index ->
                    bitmovinPlayer?.playlist?.remove(index)
                }
            }

            override fun replaceMediaItem(index: Int, mediaItem: MediaItem) {
                // When the item cannot be mapped, the old source stays in place.
                sourceMapper.mediaItemToSourceConfig(mediaItem)?.let {
                    bitmovinPlayer?.playlist?.remove(index)
                    bitmovinPlayer?.playlist?.add(Source(it), index)
                }
            }

            override fun replaceMediaItems(
                fromIndex: Int,
                toIndex: Int,
                mediaItems: List<MediaItem>
            ) {
                // The old range is copied before the loop; the source at fromIndex + i is then
                // replaced by the i-th new source, one pair at a time.
                val playlist = bitmovinPlayer?.playlist ?: return
                val sources = sourceMapper.toPlaylistConfig(mediaItems).sources
                playlist.sources.subList(fromIndex, toIndex).toList().forEachIndexed { index, source ->
                    bitmovinPlayer?.playlist?.remove(source)
                    bitmovinPlayer?.playlist?.add(sources[index], fromIndex + index)
                }
            }

            override fun seekBack() {
                // Works in seconds and clamps at zero: at 3.0 s with a 5000 ms increment, 3.0 -
                // 5.0 = -2.0 becomes 0.0.
                bitmovinPlayer?.let { it.seek((it.currentTime - getSeekBackIncrement() / 1000.0).coerceAtLeast(0.0)) }
            }

            override fun seekForward() {
                // Has no upper bound: at 10.0 s with a 15000 ms increment, the target is 25.0 s.
                bitmovinPlayer?.let { it.seek(it.currentTime + getSeekForwardIncrement() / 1000.0) }
            }

            override fun seekTo(positionMs: Long) {
                // Converts ms to the seconds Bitmovin expects: 1500 ms becomes 1.5 s.
                bitmovinPlayer?.seek(positionMs / 1000.0)
            }

            override fun seekTo(mediaItemIndex: Int, positionMs: Long) {
                // Seeks inside the playlist source at that index; an index outside the playlist is
                // ignored.
                bitmovinPlayer?.playlist?.sources?.getOrNull(mediaItemIndex)?.let {
                    bitmovinPlayer?.playlist?.seek(it, positionMs / 1000.0)
                }
            }

            override fun seekToDefaultPosition() {
                getExoPlayer()?.seekToDefaultPosition()
            }

            override fun seekToDefaultPosition(mediaItemIndex: Int) {
                getExoPlayer()?.seekToDefaultPosition(mediaItemIndex)
            }

            override fun seekToNext() {
                // At the last source, the index after it equals the playlist size, so the current
                // source restarts at 0. With three sources and current index 2, 3 < 3 is false,
                // which gives seek(0.0).
                bitmovinPlayer?.let { player ->
                    val currentIndex = player.playlist.sources.indexOf(player.source) + 1
                    if (currentIndex < player.playlist.sources.size) {
                        player.playlist.sources.getOrNull(currentIndex)?.let { source ->
                            player.playlist.seek(source, 0.0)
                        }
                    } else {
                        player.seek(0.0)
                    }
                }
            }

            override fun seekToNextMediaItem() {
                // Same lookup as seekToNext, but nothing happens at the last source.
                bitmovinPlayer?.let { player ->
                    val currentIndex = player.playlist.sources.indexOf(player.source) + 1
                    if (currentIndex < player.playlist.sources.size) {
                        player.playlist.sources.getOrNull(currentIndex)?.let { source ->
                            player.playlist.seek(source, 0.0)
                        }
                    }
                }
            }

            fun seekToNextWindow() {
                seekToNextMediaItem()
            }

            override fun seekToPrevious() {
                bitmovinPlayer?.seek(-getMaxSeekToPreviousPosition().toDouble())
            }

            override fun seekToPreviousMediaItem() {
                // Nothing happens at the first source, where the computed index is -1.
                bitmovinPlayer?.let { player ->
                    val currentIndex = player.playlist.sources.indexOf(player.source) - 1
                    if (currentIndex >= 0) {
                        player.playlist.sources.getOrNull(currentIndex)?.let { source ->
                            player.playlist.seek(source, 0.0)
                        }
                    }
                }
            }

            fun seekToPreviousWindow() {
                seekToPreviousMediaItem()
            }

            /**
             * Only the focus flag is used: true requests focus, false abandons it. The attributes
             * are not passed to the player.
             */
            override fun setAudioAttributes(audioAttributes: AudioAttributes, handleAudioFocus: Boolean) {
                if (handleAudioFocus) {
                    audioFocusManager?.requestFocus()
                } else {
                    audioFocusManager?.abandonFocus()
                }
            }

            override fun setDeviceMuted(muted: Boolean) {
                setDeviceMuted(muted, C.VOLUME_FLAG_SHOW_UI)
            }

            override fun setDeviceMuted(muted: Boolean, flags: Int) {
                getExoPlayer()?.setDeviceMuted(muted, flags)
            }

            override fun setDeviceVolume(volume: Int) {
                setDeviceVolume(volume, C.VOLUME_FLAG_SHOW_UI)
            }

            override fun setDeviceVolume(volume: Int, flags: Int) {
                getExoPlayer()?.setDeviceVolume(volume, flags)
            }

            override fun setMediaItem(mediaItem: MediaItem) {
                // Loading replaces the player's current source or playlist.
                sourceMapper.mediaItemToSourceConfig(mediaItem)?.let {
                    bitmovinPlayer?.load(it)
                }
            }

            override fun setMediaItem(mediaItem: MediaItem, resetPosition: Boolean) {
                sourceMapper.mediaItemToSourceConfig(mediaItem)?.let {
                    bitmovinPlayer?.load(it)
                    if (resetPosition) {
                        bitmovinPlayer?.seek(0.0)
                    }
                }
            }

            override fun setMediaItem(mediaItem: MediaItem, startPositionMs: Long) {
                sourceMapper.mediaItemToSourceConfig(mediaItem)?.let {
                    // The seek is issued straight after load, with the start position converted
                    // from ms to seconds.
                    bitmovinPlayer?.load(it)
                    bitmovinPlayer?.seek(startPositionMs / 1000.0)
                }
            }

            override fun setMediaItems(mediaItems: List<MediaItem>) {
                // Loads the list as one playlist config, replacing whatever was loaded before.
                bitmovinPlayer?.load(sourceMapper.toPlaylistConfig(mediaItems))
            }

            override fun setMediaItems(mediaItems: List<MediaItem>, resetPosition: Boolean) {
                val playlistConfig = sourceMapper.toPlaylistConfig(mediaItems)
                bitmovinPlayer?.load(playlistConfig)
                if (resetPosition) {
                    // Resetting seeks the first source to 0; an empty list loads nothing and skips
                    // the seek.
                    playlistConfig.sources.getOrNull(0)?.let { bitmovinPlayer?.playlist?.seek(it, 0.0) }
                }
            }

            override fun setMediaItems(mediaItems: List<MediaItem>, startIndex: Int, startPositionMs: Long) {
                val playlistConfig = sourceMapper.toPlaylistConfig(mediaItems)
                bitmovinPlayer?.load(playlistConfig)
                // When startIndex is outside the list, the playlist is still loaded but no seek is
                // issued.
                playlistConfig.sources.getOrNull(startIndex)?.let {
                    bitmovinPlayer?.playlist?.seek(it, startPositionMs / 1000.0)
                }
            }

            override fun setPlayWhenReady(playWhenReady: Boolean) {
                if (playWhenReady) {
                    bitmovinPlayer?.play()
                } else {
                    bitmovinPlayer?.pause()
                }
            }

            override fun setPlaybackParameters(playbackParameters: PlaybackParameters) {
                // Goes to the internal ExoPlayer, converted to the Bitmovin-packaged type, whereas
                // setPlaybackSpeed goes to the Bitmovin player.
                getExoPlayer()?.setPlaybackParameters(com.bitmovin.media3.common.PlaybackParameters(playbackParameters.speed, playbackParameters.pitch))
            }

            override fun setPlaybackSpeed(speed: Float) {
                bitmovinPlayer?.setPlaybackSpeed(speed)
            }

            override fun setPlaylistMetadata(mediaMetadata: androidx.media3.common.MediaMetadata) {
                val exoPlayer = getExoPlayer()
                if (exoPlayer != null) {
                    // Converted to the Bitmovin-packaged type through the reflection helper; if
                    // the conversion fails, MediaMetadata.EMPTY is set.
                    exoPlayer.playlistMetadata = metadataFromBundle(mediaMetadata.toBundle()) ?: MediaMetadata.EMPTY
                }
            }

            override fun setRepeatMode(repeatMode: Int) {
                getExoPlayer()?.repeatMode = repeatMode
            }

            override fun setShuffleModeEnabled(shuffleModeEnabled: Boolean) {
                getExoPlayer()?.shuffleModeEnabled = shuffleModeEnabled
            }

            override fun setTrackSelectionParameters(parameters: TrackSelectionParameters) {
                // Converted through a bundle into the Bitmovin-packaged type; without ExoPlayer
                // the call does nothing.
                getExoPlayer()?.trackSelectionParameters = com.bitmovin.media3.common.TrackSelectionParameters.fromBundle(parameters.toBundle())
            }

            override fun setVideoSurface(surface: Surface?) {
                bitmovinPlayer?.setSurface(surface)
            }

            override fun setVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) {
                bitmovinPlayer?.setSurface(surfaceHolder)
            }

            override fun setVideoSurfaceView(surfaceView: SurfaceView?) {
                // Uses the view's holder; a null view or holder is ignored.
                surfaceView?.holder?.let { bitmovinPlayer?.setSurface(it) }
            }

            override fun setVideoTextureView(textureView: TextureView?) {
                // Creates a new Surface from the texture on each call; when the texture is not yet
                // available, nothing is set.
                textureView?.surfaceTexture?.let { bitmovinPlayer?.setSurface(Surface(it)) }
            }

            override fun setVolume(volume: Float) {
                // Scales 0 to 1 up to 0 to 100 and truncates: 0.555 becomes 55.
                bitmovinPlayer?.setVolume((volume * 100).toInt())
            }

            override fun stop() {
                bitmovinPlayer?.unload()
            }
        }
    }

    override fun getSessionManager(): SessionManager? {
        return sessionManager
    }

    override fun getTrackSelector(): DefaultTrackSelector {
        // Builds a new selector on every call; it is not linked to the Bitmovin player.
        return DefaultTrackSelector(context)
    }

    override fun setSubtitleUri(uri: Uri) {
        // Unloads the current source, loads the uri through the session, then calls startPlayback
        // to clear the prepared flag so that prepare's guard lets preload run. createPlayer uses
        // this when no surface is stored, and onSourceError uses it to reload the stream.
        bitmovinPlayer?.unload()
        loadSourceWithSession(uri)
        startPlayback()
        prepare()
    }

    override fun setBitrateListener(bitrateListener: BitrateListener?) {
        this.bitrateListener = bitrateListener
    }

    override fun isPlaying(): Boolean {
        // A stalled player counts as not playing here, unlike isPlaying on the Media3 view.
        return bitmovinPlayer?.isPlaying == true && bitmovinPlayer?.isStalled == false
    }

    override fun setOfflineLicense(licenseKeySetId: ByteArray?) {
        drmKeySetId = licenseKeySetId
    }

    override fun setVideoSize(bitrate: Int, width: Int, height: Int) {
        // Needs bitrate, width and height to all match one quality; otherwise it uses
        // defaultVideoQualityId.
        findVideoQualityIdByDimensions(bitrate, width, height)?.let { bitmovinPlayer?.source?.setVideoQuality(it) }
    }

    override fun setCaptionListener(captionListener: CaptionListener?) {
        this.captionListener = captionListener
    }

    override fun addMediaPlayerListener(listener: MediaPlayerListener) {
        mediaPlayerListeners.add(listener)
    }

    override fun getBandwidthMeter(): DefaultBandwidthMeter {
        // Builds a new meter on every call, not linked to the Bitmovin player.
        return DefaultBandwidthMeter.Builder(context).build()
    }

    override fun startPlayback() {
        // Starts nothing: it only clears the prepared flag so that the next prepare preloads
        // again.
        prepared = false
        Log.d("BitmovinMediaPlayer", "prepare")
    }

    override fun setLicenseUrl(licenseDrmURL: String) {
        this.licenseDrmUrl = licenseDrmURL
    }

    override fun prepare() {
        // Runs at most once until the flag is cleared. The flag is set even when there is no
        // player, so a prepare made before createPlayer blocks the preload until startPlayback,
        // stop or release clears it.
        if (!prepared) {
            Log.d("BitmovinMediaPlayer", "preload")
            bitmovinPlayer?.preload()
            prepared = true
            retryPending = false
        }
    }

    override fun setDataUri(uri: Uri) {
        Log.d("BitmovinMediaPlayer", "initPlayer")
        // The player is built only from the callback. A found bitrate becomes the cap; on failure
        // the cap is removed. In both cases createPlayer runs with the same uri.
        bitrateMaxUtils.findMaxBitrate(
            uri,
            maxQuality,
            object : BitrateMaxUtils.Callback {
                override fun onBitrateSelected(bitrate: Int) {
                    maxVideoBitrate = bitrate
                    createPlayer(uri)
                }

                override fun onFailure(t: Throwable) {
                    maxVideoBitrate = Int.MAX_VALUE
                    createPlayer(uri)
                }
            }
        )
    }

    override fun setBufferUpdateListener(listener: OnBufferUpdateListener?) {
        this.bufferUpdateListener = listener
    }

    override fun release() {
        // Order matters: listeners are taken off and the session stopped while the player still
        // exists, then the player is destroyed and every reference cleared.
        Log.d("BitmovinMediaPlayer", "release")
        unregisterPlayerListeners()
        sessionManager?.stopSession()
        manifestManager.stop()
        bitmovinPlayer?.destroy()
        exoPlayer = null
        bitmovinPlayer = null
        prepared = false
    }

    override fun requestAudioFocus() {
        audioFocusManager?.requestFocus()
    }

    /**
     * Always returns true; it preloads, plays and marks the player prepared without checking the
     * result.
     */
    override fun restart(): Boolean {
        bitmovinPlayer?.preload()
        bitmovinPlayer?.play()
        prepared = true
        return true
    }

    override fun releaseSurface() {
        Log.d("BitmovinMediaPlayer", "blockingClearSurface")
        // Detaches the surface first, so that the player no longer holds the Surface when it is
        // released.
        bitmovinPlayer?.setSurface(null as Surface?)
        surface?.release()
        surface = null
    }

    override fun seekTo(timeMillis: Long, synchronize: Boolean) {
        // Live streams with a time-shift window are moved inside it. maxTimeShift is negative:
        // with -1800.0 and 600000 ms, -1800 + 600 = -1200 s behind live. With 1800000 ms the sum
        // is 0, and min caps it at -5, so the target never comes closer than 5 s to the live edge.
        // synchronize is not read.
        val player = bitmovinPlayer ?: return
        if (liveContent) {
            if (timeMillis != 0L) {
                // Saved so that the next setPlayWhenReady(true) repeats the same seek after
                // playback starts; a seek to 0 is not saved.
                pendingSeekPosition = timeMillis
            }
            if (player.maxTimeShift == 0.0) {
                bitmovinPlayer?.seek(timeMillis.toDouble() / 1000)
            } else {
                bitmovinPlayer?.timeShift(min(-5.0, player.maxTimeShift + timeMillis / 1000.0))
            }
        } else {
            player.seek(timeMillis.toDouble() / 1000)
        }
    }

    /**
     * The Bitmovin player has no repeat mode; its internal ExoPlayer, when found, repeats.
     */
    override fun setRepeatMode(repeatMode: Int) {
        getExoPlayer()?.repeatMode = repeatMode
    }

    /**
     * Bitmovin tracks have no groups: the track of the renderer's type at trackIndex is selected.
     */
    override fun selectTrackByIndexes(rendererIndex: Int, groupIndex: Int, trackIndex: Int) {
        // An unmatched rendererIndex gives null, which selectTrackIndex ignores.
        selectTrackIndex(RendererType.entries.firstOrNull { it.renderIdx == rendererIndex }, trackIndex)
    }

    override fun setAllowReadScte35(allow: Boolean) {
        allowReadScte35 = allow
    }

    /**
     * Same focus-only handling as the Media3 view's setAudioAttributes.
     */
    override fun setAudioAttributes(audioAttributes: AudioAttributes, handleAudioFocus: Boolean) {
        if (handleAudioFocus) {
            audioFocusManager?.requestFocus()
        } else {
            audioFocusManager?.abandonFocus()
        }
    }

    override fun setLiveContent(liveContent: Boolean) {
        this.liveContent = liveContent
    }

    override fun setMaxQuality(maxQuality: Int) {
        // Read only when setDataUri runs, so later changes need another setDataUri call.
        this.maxQuality = maxQuality
    }

    override fun setMediaSource(mediaSource: MediaSource) {
        // Needs an existing player. The URL comes from the session callback, and the license URL
        // comes from the media item's own DRM configuration rather than from setLicenseUrl. Items
        // without a local configuration load nothing.
        val player = bitmovinPlayer ?: return
        sessionManager?.attachPlayer(player)
        mediaSource.mediaItem.localConfiguration?.let { localConfiguration ->
            sessionManager?.getUrl(localConfiguration.uri) { url ->
                loadDrmSource(player, localConfiguration, url)
            }
        }
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        Log.d("BitmovinMediaPlayer", "setPlayWhenReady: $playWhenReady")
        val player = bitmovinPlayer ?: return
        if (playWhenReady) {
            player.play()
            // seekTo on live content stores the same non-zero value again, so it is cleared only
            // after the call returns; otherwise it would be replayed on every later play.
            pendingSeekPosition?.let {
                seekTo(it, false)
                pendingSeekPosition = null
            }
        } else {
            player.pause()
        }
    }

    override fun setPlaybackSpeed(speed: Float): Boolean {
        // Always reports success, without checking whether a player exists.
        bitmovinPlayer?.setPlaybackSpeed(speed)
        return true
    }

    override fun setSurface(surface: Surface) {
        Log.d("BitmovinMediaPlayer", "setSurface: $surface")
        // Stored before being applied, so a player built later by createPlayer gets it too.
        this.surface = surface
        bitmovinPlayer?.setSurface(surface)
    }

    override fun setVolume(volume: Float) {
        // Same 0 to 1 into 0 to 100 truncating conversion as the Media3 view's setVolume.
        bitmovinPlayer?.setVolume((volume * 100).toInt())
    }

    override fun stop() {
        Log.d("BitmovinMediaPlayer", "stop")
        // Pauses only when isPlaying is true, which excludes a stall. Unloading and ending the
        // session happen only when sources are loaded, while the manifest reset and the flag clear
        // always run.
        if (isPlaying()) {
            bitmovinPlayer?.pause()
        }
        if (bitmovinPlayer?.playlist?.sources?.isNotEmpty() == true) {
            sessionManager?.stopSession()
            bitmovinPlayer?.unload()
        }
        manifestManager.reset()
        prepared = false
    }

    override fun removeMediaPlayerListener(listener: MediaPlayerListener) {
        mediaPlayerListeners.remove(listener)
    }

    fun getExoPlayer(): ExoPlayer? {
        // Once found, the instance is cached and attached to the manifest manager a single time. A
        // failed lookup returns null and is tried again on the next call, so the reflection can
        // run many times before it succeeds.
        var exoPlayer = this.exoPlayer
        if (exoPlayer == null) {
            // The internal ExoPlayer of the bitmovin player is only reachable through its private fields
            val internalPlayer = bitmovinPlayer?.let { player ->
                runCatching {
                    val playerField = player.javaClass.getDeclaredField("p")
                    playerField.isAccessible = true
                    val innerPlayer = playerField.get(player)
                    val exoPlayerField = innerPlayer.javaClass.getDeclaredField("o")
                    exoPlayerField.isAccessible = true
                    exoPlayerField.get(innerPlayer)
                }.getOrNull()
            }
            exoPlayer = internalPlayer as? ExoPlayer
            if (exoPlayer != null) {
                this.exoPlayer = exoPlayer
                manifestManager.attachPlayer(exoPlayer)
            }
        }
        return exoPlayer
    }

    // endregion

    // region Private Methods

    private fun unregisterPlayerListeners() {
        bitmovinPlayer?.off(onPlayerErrorListener)
        bitmovinPlayer?.off(onSourceErrorListener)
        bitmovinPlayer?.off(onAudioTracksListener)
        bitmovinPlayer?.off(onSourceLoadListener)
        bitmovinPlayer?.off(onPlayListener)
        bitmovinPlayer?.off(onPlayingListener)
        bitmovinPlayer?.off(onPausedListener)
        bitmovinPlayer?.off(onPlaybackFinishedListener)
        bitmovinPlayer?.off(onStallStartedListener)
        bitmovinPlayer?.off(onStallEndedListener)
        bitmovinPlayer?.off(onSeekListener)
        bitmovinPlayer?.off(onSeekedListener)
        bitmovinPlayer?.off(onTimeShiftListener)
        bitmovinPlayer?.off(onTimeShiftedListener)
        bitmovinPlayer?.off(onTimeChangedListener)
        bitmovinPlayer?.off(onVideoPlaybackQualityChangedListener)
        bitmovinPlayer?.off(onAudioPlaybackQualityChangedListener)
        bitmovinPlayer?.off(onCueEnterListener)
        bitmovinPlayer?.off(onCueExitListener)
        bitmovinPlayer?.off(onMetadataListener)
        // Stopping here ends buffer updates even when no Paused event arrives.
        repeater.stop()
    }

    private fun registerPlayerListeners() {
        // Must run before subscribeToPlayerEvents: the subscription lambdas read these fields when
        // an event fires, and an unassigned field would throw.
        repeater.setRepeaterDelay(1000)
        repeater.setRepeatListener(BufferRepeatListener())

        onPlayerErrorListener = EventListener {
            onPlayerError(it)
        }

        onSourceErrorListener = EventListener {
            onSourceError(it)
        }

        onAudioTracksListener = EventListener {
            onAudioTracks(it)
        }

        onSourceLoadListener = EventListener {
            onSourceLoad(it)
        }

        onPlayListener = EventListener {
            onPlay(it)
        }

        onPlayingListener = EventListener {
            onPlaying(it)
        }

        onPausedListener = EventListener {
            onPaused(it)
        }

        onPlaybackFinishedListener = EventListener {
            onPlaybackFinished(it)
        }

        onStallStartedListener = EventListener {
            onStallStarted(it)
        }

        onStallEndedListener = EventListener {
            onStallEnded(it)
        }

        onSeekListener = EventListener {
            onSeek(it)
        }

        onSeekedListener = EventListener {
            onSeeked(it)
        }

        onTimeShiftListener = EventListener {
            onTimeShift(it)
        }

        onTimeShiftedListener = EventListener {
            onTimeShifted(it)
        }

        onTimeChangedListener = EventListener {
            onTimeChanged(it)
        }

        onVideoPlaybackQualityChangedListener = EventListener {
            onVideoPlaybackQualityChanged(it)
        }

        onAudioPlaybackQualityChangedListener = EventListener {
            onAudioPlaybackQualityChanged(it)
        }

        onCueEnterListener = EventListener {
            onCueEnter(it)
        }

        onCueExitListener = EventListener {
            onCueExit(it)
        }

        onMetadataListener = EventListener {
            onPlayerMetadata(it)
        }
    }

    private fun subscribeToPlayerEvents() {
        // Each lambda reads its listener field at event time, so reassigning a field changes what
        // handles later events.
        bitmovinPlayer?.on(PlayerEvent.Error::class) { onPlayerErrorListener.onEvent(it) }
        bitmovinPlayer?.on(SourceEvent.Error::class) { onSourceErrorListener.onEvent(it) }
        bitmovinPlayer?.on(SourceEvent.AudioTrackAdded::class) { onAudioTracksListener.onEvent(it) }
        bitmovinPlayer?.on(SourceEvent.Load::class) { onSourceLoadListener.onEvent(it) }
        bitmovinPlayer?.on(PlayerEvent.Play::class) { onPlayListener.onEvent(it) }
        bitmovinPlayer?.on(PlayerEvent.Playing::class) { onPlayingListener.onEvent(it) }
        bitmovinPlayer?.on(PlayerEvent.Paused::class) { onPausedListener.onEvent(it) }
        bitmovinPlayer?.on(PlayerEvent.PlaybackFinished::class) { onPlaybackFinishedListener.onEvent(it) }
        bitmovinPlayer?.on(PlayerEvent.StallStarted::class) { onStallStartedListener.onEvent(it) }
        bitmovinPlayer?.on(PlayerEvent.StallEnded::class) {
            onStallEndedListener.onEvent(it)
            // Passes the position reached after the stall to the manifest manager, in ms: 12.5 s
            // becomes 12500.
            manifestManager.seekTo(bitmovinPlayer?.let { player -> (player.currentTime * 1000).toLong() } ?: 0L)
        }
        bitmovinPlayer?.on(PlayerEvent.Seek::class) { onSeekListener.onEvent(it) }
        bitmovinPlayer?.on(PlayerEvent.Seeked::class) { onSeekedListener.onEvent(it) }
        bitmovinPlayer?.on(PlayerEvent.TimeShift::class) {
            onTimeShiftListener.onEvent(it)
            // Passes the shift target to the manifest manager, converted from seconds to ms,
            // before the shift completes.
            manifestManager.seekTo((it.target * 1000).toLong())
        }
        bitmovinPlayer?.on(PlayerEvent.TimeShifted::class) { onTimeShiftedListener.onEvent(it) }
        bitmovinPlayer?.on(PlayerEvent.TimeChanged::class) { onTimeChangedListener.onEvent(it) }
        bitmovinPlayer?.on(PlayerEvent.VideoPlaybackQualityChanged::class) { onVideoPlaybackQualityChangedListener.onEvent(it) }
        bitmovinPlayer?.on(PlayerEvent.AudioPlaybackQualityChanged::class) { onAudioPlaybackQualityChangedListener.onEvent(it) }
        bitmovinPlayer?.on(PlayerEvent.CueEnter::class) { onCueEnterListener.onEvent(it) }
        bitmovinPlayer?.on(PlayerEvent.CueExit::class) { onCueExitListener.onEvent(it) }
        bitmovinPlayer?.on(PlayerEvent.Metadata::class) { onMetadataListener.onEvent(it) }
    }

    private fun createPositionRunnable() {
        // Removes the old runnable from the old handler before the handler is replaced, so only
        // one poll is active. The new handler uses the calling thread's looper, or the main looper
        // when the thread has none.
        positionRunnable?.let { handler?.removeCallbacks(it) }
        handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
        val runnable = object : Runnable {
            override fun run() {
                // With no player, the position goes back to 0 and the runnable returns without
                // posting itself again, so the poll stops until createPositionRunnable runs again.
                if (bitmovinPlayer == null) {
                    currentPosition = 0
                    handler?.removeCallbacksAndMessages(positionRunnable)
                    return
                } else if (bitmovinPlayer?.isStalled == false) {
                    currentPosition = bitmovinPlayer?.let { (it.currentTime * 1000).toLong() } ?: 0
                }
                // Posts itself again every 250 ms for as long as a player exists.
                handler?.postDelayed(this, 250)
            }
        }
        positionRunnable = runnable
        handler?.postDelayed(runnable, 250)
    }

    private fun createPlayer(uri: Uri) {
        // The manifest manager and the cached ExoPlayer are cleared and the old player destroyed
        // before the new one is built, so nothing refers to the old player's internals.
        Log.d("BitmovinMediaPlayer", "createPlayer")
        manifestManager.stop()
        exoPlayer = null
        bitmovinPlayer?.let {
            unregisterPlayerListeners()
            it.destroy()
        }
        // Analytics is enabled with or without a key; without one, the default AnalyticsConfig is
        // used.
        val analyticsConfig = analyticsKey?.let {
            AnalyticsPlayerConfig.Enabled(AnalyticsConfig(it))
        } ?: AnalyticsPlayerConfig.Enabled()
        bitmovinPlayer = Player(
            context,
            PlayerConfig(
                adaptationConfig = AdaptationConfig.Builder()
                    .setMaxSelectableVideoBitrate(maxVideoBitrate)
                    .setPreload(true)
                    .setVideoAdaptation(videoAdaptation)
                    .build(),
                tweaksConfig = TweaksConfig.Builder()
                    .setAllowChunklessPreparationForHls(true)
                    .build()
            ),
            analyticsConfig
        )
        // The cap is set both in the adaptation config and directly on the player.
        bitmovinPlayer?.setMaxSelectableVideoBitrate(maxVideoBitrate)
        registerPlayerListeners()
        subscribeToPlayerEvents()
        // The audio focus manager gets a Media3 view of this player, so focus changes go through
        // the view's play and pause.
        audioFocusManager = AudioFocusCoreManager(context, getPlayer())
        // The DRM configuration takes the license URL and key set id as they are now.
        // setLicenseUrl and setOfflineLicense only take effect here if called before
        // setDataUri.
        createDrmConfiguration()
        // When a surface is stored, this path only attaches it and does not load the uri.
        // Otherwise the uri is loaded through setSubtitleUri and the player is muted.
        createPositionRunnable()
        val surface = this.surface
        if (surface != null) {
            setSurface(surface)
        } else {
            setSubtitleUri(uri)
            bitmovinPlayer?.mute()
        }
    }

    private fun createDrmConfiguration() {
        // getDrmConfiguration returns this object, while loadSourceForDrm builds its own DrmConfig
        // straight from licenseDrmUrl. Null URL or key set values go in as they are.
        _drmConfiguration = MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
            .setLicenseUri(licenseDrmUrl)
            .setKeySetId(drmKeySetId)
            .build()
    }

    /**
     * Runs the configured adaptation callback with maxVideoBitrate as the suggestion. With a cap
     * of 2000000 and a quality of that bitrate with id v3, it gives v3; with no match it gives
     * "2000000". It is null when no player exists.
     */
    private val defaultVideoQualityId: String?
        get() = bitmovinPlayer?.config?.adaptationConfig?.videoAdaptation
            ?.onVideoAdaptation(VideoAdaptationData(maxVideoBitrate.toString()))

    private fun onPlayerError(event: PlayerEvent.Error) {
        Log.d("BitmovinMediaPlayer", "onPlayerErrorListener $event")
        // The error code value becomes the PlaybackException code, and the message is also wrapped
        // as its cause; both listener lists receive the same instance.
        val exception = PlaybackException(event.message, Exception(event.message), event.code.value)
        mediaPlayerListeners.forEach {
            it.onError(exception)
        }
        playerListeners.forEach {
            it.onPlayerError(exception)
        }
    }

    private fun onSourceError(event: SourceEvent.Error) {
        Log.d("BitmovinMediaPlayer", "onSourceErrorListener $event")

        val notifyPlayerError = { notifyPlayerError(event) }

        // The class is compared exactly, so subclasses do not match. A behind-live-window error
        // reloads the current source URL through setSubtitleUri and returns without telling
        // listeners; the error is reported only when no URL is available.
        if (event.data?.javaClass == BehindLiveWindowException::class.java) {
            bitmovinPlayer?.source?.config?.url
                ?.let { url -> runCatching { Uri.parse(url) }.getOrNull() }
                ?.let {
                    setSubtitleUri(it)
                    return
                }
            notifyPlayerError()
        } else {
            val responseCodeException = event.data as? HttpDataSource.InvalidResponseCodeException
            if (responseCodeException != null && responseCodeException.responseCode == 491 && !retryPending) {
                notifyPlayerError()
            } else {
                notifyPlayerError()
            }
        }
    }

    private fun notifyPlayerError(event: SourceEvent.Error) {
        val exception =
            PlaybackException(event.message, Exception(event.message), event.code.value)
        mediaPlayerListeners.forEach {
            it.onError(exception)
        }
        playerListeners.forEach {
            it.onPlayerError(exception)
        }
    }

    private fun onAudioTracks(event: SourceEvent.AudioTrackAdded) {
        Log.d("BitmovinMediaPlayer", "onAudioTracksListener $event")
        // An added audio track is reported to mediaPlayerListeners as ready with playWhenReady
        // true, together with the player's current playing state.
        val isPlaying = bitmovinPlayer?.isPlaying ?: false
        mediaPlayerListeners.forEach {
            it.onPlayerStateChanged(true, Media3Player.STATE_READY)
            it.onIsPlayingChanged(isPlaying)
        }
        playerListeners.forEach {
            it.onPlayWhenReadyChanged(isPlaying, Media3Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
            it.onIsPlayingChanged(isPlaying)
        }
    }

    private fun onSourceLoad(event: SourceEvent.Load) {
        Log.d("BitmovinMediaPlayer", "onSourceLoadListener $event")
        // Only mediaPlayerListeners hear about a load, as buffering with playWhenReady false.
        mediaPlayerListeners.forEach {
            it.onPlayerStateChanged(false, Media3Player.STATE_BUFFERING)
        }
    }

    private fun onPlay(event: PlayerEvent.Play) {
        Log.d("BitmovinMediaPlayer", "onPlayListener $event")
        val isPlaying = bitmovinPlayer?.isPlaying ?: false
        // The state comes from the source's loading state, while onIsPlayingChanged(true) is sent
        // whatever isPlaying returns.
        val playbackState = getLoadingPlaybackState()
        mediaPlayerListeners.forEach {
            it.onPlayerStateChanged(isPlaying, playbackState)
            it.onIsPlayingChanged(true)
        }
        playerListeners.forEach {
            it.onPlayWhenReadyChanged(isPlaying, Media3Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
            it.onIsPlayingChanged(true)
        }
    }

    private fun onPlaying(event: PlayerEvent.Playing) {
        Log.d("BitmovinMediaPlayer", "onPlayingListener $event")
        mediaPlayerListeners.forEach {
            it.onPlayerStateChanged(true, Media3Player.STATE_READY)
            it.onIsPlayingChanged(true)
        }
        playerListeners.forEach {
            it.onIsPlayingChanged(true)
        }
        // Starts the 1000 ms buffer updates only if they are not already running, so repeated
        // Playing events do not restart the repeater.
        if (!repeater.isRunning()) {
            repeater.start()
        }
    }

    private fun onPaused(event: PlayerEvent.Paused) {
        mediaPlayerListeners.forEach {
            it.onIsPlayingChanged(false)
        }
        playerListeners.forEach {
            it.onIsPlayingChanged(false)
        }
        // Stops buffer updates while paused; onPlaying starts them again.
        if (repeater.isRunning()) {
            repeater.stop()
        }
    }

    private fun onPlaybackFinished(event: PlayerEvent.PlaybackFinished) {
        Log.d("BitmovinMediaPlayer", "onPlaybackFinishedListener $event")
        // Read once, so every listener receives the same playWhenReady for the ended state.
        val isPlaying = isPlaying()
        mediaPlayerListeners.forEach {
            it.onPlayerStateChanged(isPlaying, Media3Player.STATE_ENDED)
            it.onIsPlayingChanged(false)
        }
        playerListeners.forEach {
            it.onPlaybackStateChanged(Media3Player.STATE_ENDED)
            it.onIsPlayingChanged(false)
        }
    }

    private fun onStallStarted(event: PlayerEvent.StallStarted) {
        Log.d("BitmovinMediaPlayer", "onStallStartedListener $event")
        // Taken from ExoPlayer; false is used when it cannot be reached.
        val playWhenReady = getExoPlayer()?.playWhenReady ?: false
        mediaPlayerListeners.forEach {
            it.onPlayerStateChanged(playWhenReady, Media3Player.STATE_BUFFERING)
            it.onIsPlayingChanged(false)
        }
        playerListeners.forEach {
            it.onPlaybackStateChanged(Media3Player.STATE_BUFFERING)
            it.onIsPlayingChanged(false)
        }
    }

    private fun onStallEnded(event: PlayerEvent.StallEnded) {
        Log.d("BitmovinMediaPlayer", "onStallEndedListener $event")
        mediaPlayerListeners.forEach {
            it.onPlayerStateChanged(true, Media3Player.STATE_READY)
            // isPlaying is evaluated again for each listener, so listeners can see different
            // values if the player changes state during dispatch.
            it.onIsPlayingChanged(isPlaying())
        }
        playerListeners.forEach {
            it.onPlaybackStateChanged(Media3Player.STATE_READY)
            it.onIsPlayingChanged(isPlaying())
        }
    }

    private fun onSeek(event: PlayerEvent.Seek) {
        Log.d("BitmovinMediaPlayer", "onSeekListener $event")
        val playWhenReady = getExoPlayer()?.playWhenReady ?: false
        // The cached position jumps to the target right away, so getCurrentPosition shows where
        // the seek is going before it ends: 42.0 s becomes 42000 ms.
        currentPosition = (event.to.time * 1000).toLong()
        mediaPlayerListeners.forEach {
            it.onPlayerStateChanged(playWhenReady, Media3Player.STATE_BUFFERING)
            it.onIsPlayingChanged(isPlaying())
        }
        playerListeners.forEach {
            it.onPlaybackStateChanged(Media3Player.STATE_BUFFERING)
            it.onIsPlayingChanged(isPlaying())
        }
    }

    private fun onSeeked(event: PlayerEvent.Seeked) {
        Log.d("BitmovinMediaPlayer", "onSeekedListener $event")
        // Replaces the target with the position actually reached. The playing flag comes from
        // Bitmovin when a player exists, and the ended check comes from ExoPlayer.
        currentPosition = bitmovinPlayer?.let { (it.currentTime * 1000).toLong() } ?: 0
        val player = bitmovinPlayer
        val playing = if (player != null) {
            player.isPlaying
        } else {
            getExoPlayer()?.playWhenReady ?: false
        }
        val playbackState = getExoPlayer().mapPlaybackState()
        val ended = getExoPlayer()?.playbackState == Media3Player.STATE_ENDED
        mediaPlayerListeners.forEach {
            it.onPlayerStateChanged(playing, playbackState)
            it.onSeekComplete()
            it.onIsPlayingChanged(isPlaying())
        }
        playerListeners.forEach {
            // When ended, Media3 listeners get only STATE_ENDED with no isPlaying update, while
            // mediaPlayerListeners always get the mapped state and onSeekComplete.
            if (ended) {
                it.onPlaybackStateChanged(Media3Player.STATE_ENDED)
            } else {
                it.onPlaybackStateChanged(playbackState)
                it.onIsPlayingChanged(isPlaying())
            }
        }
    }

    private fun onTimeShift(event: PlayerEvent.TimeShift) {
        Log.d("BitmovinMediaPlayer", "onTimeShiftListener $event")
        // Handled like onSeek, except the cached position is not changed.
        val playWhenReady = getExoPlayer()?.playWhenReady ?: false
        mediaPlayerListeners.forEach {
            it.onPlayerStateChanged(playWhenReady, Media3Player.STATE_BUFFERING)
            it.onIsPlayingChanged(isPlaying())
        }
        playerListeners.forEach {
            it.onPlaybackStateChanged(Media3Player.STATE_BUFFERING)
            it.onIsPlayingChanged(isPlaying())
        }
    }

    private fun onTimeShifted(event: PlayerEvent.TimeShifted) {
        Log.d("BitmovinMediaPlayer", "onTimeShiftedListener $event")
        val playWhenReady = getExoPlayer()?.playWhenReady ?: false
        mediaPlayerListeners.forEach {
            // onSeekComplete makes a finished live time shift look like a completed seek to
            // mediaPlayerListeners.
            it.onPlayerStateChanged(playWhenReady, Media3Player.STATE_READY)
            it.onSeekComplete()
            it.onIsPlayingChanged(isPlaying())
        }
        playerListeners.forEach {
            it.onPlaybackStateChanged(Media3Player.STATE_READY)
            it.onIsPlayingChanged(isPlaying())
        }
    }

    private fun onTimeChanged(event: PlayerEvent.TimeChanged) {
        // Sent on every time change, and only to Media3 listeners. When ExoPlayer is unreachable,
        // the empty Bitmovin-packaged timeline is converted instead.
        val timeline = getExoPlayer()?.currentTimeline ?: Timeline.EMPTY
        playerListeners.forEach {
            it.onTimelineChanged(
                androidx.media3.common.Timeline.fromBundle(timeline.toBundle()),
                Media3Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE
            )
        }
    }

    private fun onVideoPlaybackQualityChanged(event: PlayerEvent.VideoPlaybackQualityChanged?) {
        val qualityChange = event ?: return
        val quality = qualityChange.newVideoQuality ?: return
        // Bitrate goes from bits to kilobits per second by integer division, 2500000 becomes 2500,
        // and a frame rate of 29.97 is rounded to 30.
        val bitrate = quality.bitrate / 1000L
        val frameRate = Math.round(quality.frameRate.toDouble())
        bitrateListener?.onBitrate(qualityChange.timestamp.toInt(), frameRate, bitrate)
        bitrateListener?.onFormat(PlayerFormat(quality), false)
    }

    private fun onAudioPlaybackQualityChanged(event: PlayerEvent.AudioPlaybackQualityChanged?) {
        val audioChange = event ?: return
        val quality = audioChange.newAudioQuality ?: return
        val bitrate = quality.bitrate / 1000L
        // Audio has no frame rate, so 0 is passed, and the true flag marks the format as audio.
        bitrateListener?.onBitrate(audioChange.timestamp.toInt(), 0L, bitrate)
        bitrateListener?.onFormat(PlayerFormat(quality), true)
    }

    private fun onCueEnter(event: PlayerEvent.CueEnter) {
        // Each entering cue replaces the listener's cues with the mapped list.
        captionListener?.onCues(cueMapper.mapCue(event.cue))
    }

    private fun onCueExit(event: PlayerEvent.CueExit) {
        // Any exiting cue clears every caption, including cues still active.
        captionListener?.onCues(emptyList())
    }

    private fun onPlayerMetadata(event: PlayerEvent.Metadata) {
        val metadata = Metadata(event.metadata)
        Log.d("BitmovinMediaPlayer", "onMetadata")
        metadataListener?.onMetadata(metadata)
    }

    private fun getSuggestedVideoQualityId(videoAdaptationData: VideoAdaptationData): String {
        // A null suggestion becomes the Int.MAX_VALUE string. A quality matches when its bitrate
        // string or its id equals the suggestion; its id is then returned. Otherwise the
        // suggestion comes back unchanged, for example "1500000" when no quality has that bitrate.
        return (videoAdaptationData.suggested ?: Int.MAX_VALUE.toString()).let { suggested ->
            bitmovinPlayer?.source?.availableVideoQualities?.find { availableQuality ->
                availableQuality.bitrate.toString() == suggested
                        || availableQuality.id == suggested
            }?.id ?: suggested
        }
    }

    private fun getLoadingPlaybackState(): Int {
        // No player or source gives null, which maps to STATE_IDLE.
        return when (bitmovinPlayer?.source?.loadingState) {
            LoadingState.Unloaded -> Media3Player.STATE_IDLE
            LoadingState.Loading -> Media3Player.STATE_BUFFERING
            LoadingState.Loaded -> Media3Player.STATE_READY
            else -> Media3Player.STATE_IDLE
        }
    }

    private inner class BufferRepeatListener : Repeater.RepeatListener {
        override fun onRepeat() {
            // Reports 0 on every tick while the internal ExoPlayer cannot be reached.
            bufferUpdateListener?.onBufferingUpdate(getBufferedPercentage())
        }
    }

    private fun findVideoQualityIdByDimensions(bitrate: Int, width: Int, height: Int): String? {
        // All three values must match one quality; otherwise defaultVideoQualityId is returned.
        return bitmovinPlayer?.source?.availableVideoQualities?.find {
            it.bitrate == bitrate && it.width == width && it.height == height
        }?.id ?: defaultVideoQualityId
    }

    private fun findVideoQualityIdByBitrate(bitrate: Int): String? {
        return bitmovinPlayer?.source?.availableVideoQualities?.find {
            it.bitrate == bitrate
        }?.id ?: defaultVideoQualityId
    }

    private fun findVideoQualityIdByLabel(label: String?): String? {
        return bitmovinPlayer?.source?.availableVideoQualities?.find { sourceVideoQuality ->
            sourceVideoQuality.label == label
        }?.id ?: defaultVideoQualityId
    }

    private fun findAudioTrackIdByLanguage(language: String?): String? {
        // No fallback here: a miss gives null, and the callers then skip the switch.
        return bitmovinPlayer?.source?.availableAudioTracks?.find { sourceAudioQuality ->
            sourceAudioQuality.language == language
        }?.id
    }

    private fun findSubtitleTrackIdByLabel(label: String?): String? {
        // A miss gives null, which selectTrack and selectTrackIndex still pass to
        // setSubtitleTrack.
        return bitmovinPlayer?.source?.availableSubtitleTracks?.find {
            it.label == label
        }?.id
    }

    private fun findVideoQualityIdByIndex(index: Int): String? {
        // An out-of-range index falls back to defaultVideoQualityId, unlike the audio and subtitle
        // lookups.
        return bitmovinPlayer?.source?.availableVideoQualities?.getOrNull(index)?.id ?: defaultVideoQualityId
    }

    private fun findAudioTrackIdByIndex(index: Int): String? {
        return bitmovinPlayer?.source?.availableAudioTracks?.getOrNull(index)?.id
    }

    private fun findSubtitleTrackIdByIndex(index: Int): String? {
        return bitmovinPlayer?.source?.availableSubtitleTracks?.getOrNull(index)?.id
    }

    private fun loadSourceWithSession(uri: Uri) {
        // Nothing happens with no player. The session gets the player before being asked for the
        // URL, and loading happens only in the callback.
        val player = bitmovinPlayer ?: return
        sessionManager?.attachPlayer(player)
        sessionManager?.getUrl(uri) { url ->
            loadSourceForDrm(player, url)
        }
    }

    private fun loadDrmSource(player: Player, localConfiguration: MediaItem.LocalConfiguration, url: String) {
        Log.d("Bitmovin", "URL: $url")
        // The license URL comes from the item's DRM configuration, and the Widevine scheme is
        // always set.
        val sourceConfig = sourceMapper.urlToSourceConfig(url)
        val drmConfig = DrmConfig.Builder()
            .setLicenseUrl(localConfiguration.drmConfiguration?.licenseUri?.toString())
            .setUuid(WidevineConfig.UUID)
            .build()
        sourceConfig.apply {
            this.drmConfig = drmConfig
        }
        player.load(Source(sourceConfig))
    }

    private fun loadSourceForDrm(player: Player, url: String) {
        // A blank URL loads nothing. DRM is added only when setLicenseUrl gave a non-empty URL;
        // otherwise the source loads without a DrmConfig.
        if (url.isNotBlank()) {
            val sourceConfig = sourceMapper.urlToSourceConfig(url)
            if (licenseDrmUrl.isNullOrEmpty().not()) {
                val drmConfig = DrmConfig.Builder()
                    .setLicenseUrl(licenseDrmUrl)
                    .setUuid(WidevineConfig.UUID)
                    .build()
                sourceConfig.apply {
                    this.drmConfig = drmConfig
                }
            }
            player.load(Source(sourceConfig))
        }
    }

    // endregion
}
