// Stand-in for the Bitmovin Player SDK's Player (com.bitmovin.player.api.Player), which no registry
// serves: the members the app's Bitmovin back-end (BitmovinMediaPlayer) and the SmartLib player
// adapter call. Playback is handed to a media3 ExoPlayer: loading, play, pause, seek, time shift,
// position, duration, tracks and qualities are media3's, and the player and source events are
// raised from its callbacks. It plays no ads and collects no analytics.
package com.bitmovin.player.api

import android.content.Context
import android.os.Handler
import android.view.Surface
import android.view.SurfaceHolder
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.common.text.CueGroup
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.BehindLiveWindowException
import androidx.media3.extractor.metadata.id3.TextInformationFrame
import com.bitmovin.player.api.analytics.AnalyticsPlayerConfig
import com.bitmovin.player.api.buffer.BufferApi
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventHandlers
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SeekPosition
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.Cue
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.api.playlist.PlaylistApi
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import kotlin.reflect.KClass

/** The media3 engine of a Player. */
internal class PlayerEngine(context: Context) {
    val exoPlayer: ExoPlayer = ExoPlayer.Builder(context).build()

    // The app's BitmovinMediaPlayer reads this field by its name ("o") to reach the engine.
    val o = com.bitmovin.media3.exoplayer.ExoPlayer(exoPlayer)
}

class Player(context: Context, val config: PlayerConfig, analyticsConfig: AnalyticsPlayerConfig) {

    // The app's BitmovinMediaPlayer reads this field by its name ("p") to reach the engine.
    private val p = PlayerEngine(context)
    private val exoPlayer: ExoPlayer = p.exoPlayer
    private val handlers = EventHandlers()
    private val handler = Handler(exoPlayer.applicationLooper)

    internal val sources = mutableListOf<Source>()
    private var stalled = false
    private var seeking = false
    private var timeShifting = false
    private var muted = false
    private var volumeLevel = 100
    private val announcedAudioTracks = mutableSetOf<String>()
    private var activeCues = emptyList<Cue>()
    private var videoQuality: VideoQuality? = null
    private var audioQuality: AudioQuality? = null

    val playlist = PlaylistApi(this)
    val buffer = BufferApi(exoPlayer)

    /** The source being played, or null when none is loaded. */
    val source: Source?
        get() = sources.getOrNull(exoPlayer.currentMediaItemIndex)

    /** The playback position in seconds, within the live window for a live stream. */
    val currentTime: Double
        get() = exoPlayer.currentPosition / 1000.0

    /** In seconds; 0 while unknown. */
    val duration: Double
        get() = exoPlayer.duration.let { if (it == C.TIME_UNSET) 0.0 else it / 1000.0 }

    val isLive: Boolean
        get() = exoPlayer.isCurrentMediaItemLive

    /** How far back (negative seconds) a live stream can be shifted: its seekable window; else 0. */
    val maxTimeShift: Double
        get() = if (isLive && exoPlayer.isCurrentMediaItemSeekable && exoPlayer.duration != C.TIME_UNSET) {
            -exoPlayer.duration / 1000.0
        } else {
            0.0
        }

    /** Added to currentTime, the wall-clock time in seconds: the live window's start; else 0. */
    val playbackTimeOffsetToAbsoluteTime: Double
        get() {
            val timeline = exoPlayer.currentTimeline
            if (timeline.isEmpty) return 0.0
            val start = timeline.getWindow(exoPlayer.currentMediaItemIndex, Timeline.Window()).windowStartTimeMs
            return if (start == C.TIME_UNSET) 0.0 else start / 1000.0
        }

    /** Playing once asked to play, while the stream is neither idle nor ended, stalled or not. */
    val isPlaying: Boolean
        get() = exoPlayer.playWhenReady &&
            exoPlayer.playbackState != androidx.media3.common.Player.STATE_IDLE &&
            exoPlayer.playbackState != androidx.media3.common.Player.STATE_ENDED

    val isStalled: Boolean
        get() = stalled

    /** No ads are played. */
    val isAd: Boolean
        get() = false

    val isMuted: Boolean
        get() = muted

    /** 0..100. */
    val volume: Int
        get() = volumeLevel

    private val timeTicker = object : Runnable {
        override fun run() {
            emit(PlayerEvent.TimeChanged(currentTime))
            handler.postDelayed(this, TIME_CHANGED_INTERVAL_MS)
        }
    }

    private val media3Listener = object : androidx.media3.common.Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            handler.removeCallbacks(timeTicker)
            if (isPlaying) {
                emit(PlayerEvent.Playing(currentTime))
                handler.postDelayed(timeTicker, TIME_CHANGED_INTERVAL_MS)
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                androidx.media3.common.Player.STATE_BUFFERING ->
                    // A seek's buffering and the first load are no stall.
                    if (!seeking && !timeShifting && !stalled && exoPlayer.playWhenReady &&
                        source?.loadingState == LoadingState.Loaded
                    ) {
                        stalled = true
                        emit(PlayerEvent.StallStarted())
                    }
                androidx.media3.common.Player.STATE_READY -> {
                    // The source turns Loaded here without SourceEvent.Loaded or PlayerEvent.Ready
                    // being emitted, while the SDK's Player emits both once a source is ready to
                    // play.
                    source?.loadingState = LoadingState.Loaded
                    finishSeek()
                    if (stalled) {
                        stalled = false
                        emit(PlayerEvent.StallEnded())
                    }
                }
                androidx.media3.common.Player.STATE_ENDED -> {
                    finishSeek()
                    stalled = false
                    emit(PlayerEvent.PlaybackFinished())
                }
            }
        }

        override fun onTracksChanged(tracks: Tracks) {
            audioTracksOf(source ?: return).forEach {
                if (announcedAudioTracks.add(it.id)) {
                    emitSource(SourceEvent.AudioTrackAdded(it))
                }
            }
        }

        override fun onCues(cueGroup: CueGroup) {
            activeCues.forEach { emit(PlayerEvent.CueExit(it)) }
            activeCues = cueGroup.cues.map { Cue(it.text?.toString()) }
            activeCues.forEach { emit(PlayerEvent.CueEnter(it)) }
        }

        override fun onMetadata(metadata: androidx.media3.common.Metadata) {
            // Only ID3 text information frames are kept, each with just its first value, and every
            // other entry is dropped, while the SDK's Metadata event also carries its other ID3
            // frame types.
            val entries = (0 until metadata.length()).mapNotNull { index ->
                (metadata.get(index) as? TextInformationFrame)?.let {
                    com.bitmovin.player.api.metadata.id3.TextInformationFrame(it.id, it.description, it.values.firstOrNull() ?: "")
                }
            }
            val startTime = if (metadata.presentationTimeUs == C.TIME_UNSET) currentTime else metadata.presentationTimeUs / 1_000_000.0
            emit(PlayerEvent.Metadata(Metadata(entries, startTime)))
        }

        override fun onPlayerError(error: PlaybackException) {
            reportError(error)
        }
    }

    private val analyticsListener = object : AnalyticsListener {
        override fun onVideoInputFormatChanged(
            eventTime: AnalyticsListener.EventTime,
            format: Format,
            decoderReuseEvaluation: DecoderReuseEvaluation?
        ) {
            val old = videoQuality
            videoQuality = format.toVideoQuality(format.id ?: "video")
            emit(PlayerEvent.VideoPlaybackQualityChanged(old, videoQuality))
        }

        override fun onAudioInputFormatChanged(
            eventTime: AnalyticsListener.EventTime,
            format: Format,
            decoderReuseEvaluation: DecoderReuseEvaluation?
        ) {
            val old = audioQuality
            audioQuality = AudioQuality(format.id ?: "audio", format.label, format.codecs, format.bitrate)
            emit(PlayerEvent.AudioPlaybackQualityChanged(old, audioQuality))
        }
    }

    init {
        exoPlayer.addListener(media3Listener)
        exoPlayer.addAnalyticsListener(analyticsListener)
        setMaxSelectableVideoBitrate(config.adaptationConfig.maxSelectableVideoBitrate)
    }

    // region Events

    fun <E : Event> on(eventClass: KClass<E>, action: (E) -> Unit) {
        handlers.on(eventClass, action)
    }

    fun <E : Event> off(action: (E) -> Unit) {
        handlers.off(action)
    }

    fun <E : Event> off(listener: EventListener<E>) {
        handlers.off(listener)
    }

    private fun emit(event: Event) {
        handlers.emit(event)
    }

    /** A source event goes to the player's handlers and to the current source's. */
    private fun emitSource(event: SourceEvent) {
        handlers.emit(event)
        source?.handlers?.emit(event)
    }

    // endregion

    // region Loading

    fun load(sourceConfig: SourceConfig) {
        load(Source(sourceConfig))
    }

    fun load(source: Source) {
        load(PlaylistConfig(listOf(source)))
    }

    fun load(playlistConfig: PlaylistConfig) {
        unload()
        playlistConfig.sources.forEach { addSource(it, sources.size) }
        source?.let {
            it.loadingState = LoadingState.Loading
            emitSource(SourceEvent.Load(it))
        }
        if (config.adaptationConfig.isPreload) {
            exoPlayer.prepare()
        }
    }

    /** Starts loading the stream without playing it. */
    fun preload() {
        if (exoPlayer.playbackState == androidx.media3.common.Player.STATE_IDLE && exoPlayer.mediaItemCount > 0) {
            exoPlayer.prepare()
        }
    }

    fun unload() {
        exoPlayer.stop()
        while (sources.isNotEmpty()) {
            removeSource(sources.lastIndex)
        }
        handler.removeCallbacks(timeTicker)
        stalled = false
        seeking = false
        timeShifting = false
        announcedAudioTracks.clear()
        activeCues = emptyList()
        videoQuality = null
        audioQuality = null
    }

    /**
     * No PlayerEvent.Destroy is emitted, unlike the SDK's Player, which raises it when destroyed.
     */
    fun destroy() {
        handler.removeCallbacksAndMessages(null)
        exoPlayer.removeListener(media3Listener)
        exoPlayer.removeAnalyticsListener(analyticsListener)
        exoPlayer.release()
        sources.forEach { it.player = null }
        sources.clear()
        handlers.clear()
    }

    internal fun addSource(source: Source, index: Int) {
        val position = index.coerceIn(0, sources.size)
        sources.add(position, source)
        source.player = this
        exoPlayer.addMediaItem(position, source.config.toMediaItem())
        emit(PlayerEvent.SourceAdded(source, position))
    }

    internal fun removeSource(index: Int) {
        val source = sources.removeAt(index)
        exoPlayer.removeMediaItem(index)
        source.loadingState = LoadingState.Unloaded
        source.player = null
        emit(PlayerEvent.SourceRemoved(source, index))
    }

    // endregion

    // region Playback

    fun play() {
        if (exoPlayer.playWhenReady) return
        preload()
        exoPlayer.play()
        emit(PlayerEvent.Play(currentTime))
    }

    fun pause() {
        if (!exoPlayer.playWhenReady) return
        exoPlayer.pause()
        emit(PlayerEvent.Paused(currentTime))
    }

    /** time in seconds from the start of the source (or of the live window). */
    fun seek(time: Double) {
        val current = source ?: return
        seekTo(current, exoPlayer.currentMediaItemIndex, time)
    }

    internal fun seekSource(source: Source, time: Double) {
        val index = sources.indexOf(source)
        if (index >= 0) {
            seekTo(source, index, time)
        }
    }

    private fun seekTo(target: Source, index: Int, time: Double) {
        val to = maxOf(0.0, time)
        emit(PlayerEvent.Seek(SeekPosition(source ?: target, currentTime), SeekPosition(target, to)))
        seeking = true
        exoPlayer.seekTo(index, (to * 1000).toLong())
    }

    /** offset: seconds behind the live edge (negative); a stream that is not live is left as it is. */
    fun timeShift(offset: Double) {
        val windowMs = exoPlayer.duration
        if (!isLive || windowMs == C.TIME_UNSET) return
        emit(PlayerEvent.TimeShift(offset))
        timeShifting = true
        exoPlayer.seekTo(maxOf(0L, windowMs + (offset * 1000).toLong()))
    }

    private fun finishSeek() {
        if (seeking) {
            seeking = false
            emit(PlayerEvent.Seeked())
        }
        if (timeShifting) {
            timeShifting = false
            emit(PlayerEvent.TimeShifted())
        }
    }

    fun setPlaybackSpeed(speed: Float) {
        exoPlayer.setPlaybackSpeed(speed)
    }

    /**
     * No PlayerEvent.VolumeChanged is emitted, unlike the SDK's Player.
     */
    fun setVolume(volume: Int) {
        volumeLevel = volume.coerceIn(0, 100)
        if (!muted) {
            exoPlayer.volume = volumeLevel / 100f
        }
    }

    /**
     * No PlayerEvent.Muted is emitted, unlike the SDK's Player, which raises it on mute.
     */
    fun mute() {
        muted = true
        exoPlayer.volume = 0f
    }

    fun setSurface(surface: Surface?) {
        exoPlayer.setVideoSurface(surface)
    }

    fun setSurface(surfaceHolder: SurfaceHolder?) {
        exoPlayer.setVideoSurfaceHolder(surfaceHolder)
    }

    fun setMaxSelectableVideoBitrate(bitrate: Int) {
        exoPlayer.trackSelectionParameters = exoPlayer.trackSelectionParameters.buildUpon()
            .setMaxVideoBitrate(bitrate)
            .build()
    }

    // endregion

    // region Tracks

    private fun groupsOf(source: Source, trackType: Int): List<Tracks.Group> =
        if (source !== this.source) emptyList() else exoPlayer.currentTracks.groups.filter { it.type == trackType }

    internal fun videoQualitiesOf(source: Source): List<VideoQuality> =
        groupsOf(source, C.TRACK_TYPE_VIDEO).flatMap { group ->
            (0 until group.length).filter { group.isTrackSupported(it) }.map { index ->
                group.getTrackFormat(index).let { it.toVideoQuality(it.id ?: "${group.mediaTrackGroup.id}:$index") }
            }
        }

    internal fun audioTracksOf(source: Source): List<AudioTrack> =
        groupsOf(source, C.TRACK_TYPE_AUDIO).map { group ->
            group.getTrackFormat(0).let { AudioTrack(group.mediaTrackGroup.id, it.label ?: it.language, it.language) }
        }

    internal fun subtitleTracksOf(source: Source): List<SubtitleTrack> =
        groupsOf(source, C.TRACK_TYPE_TEXT).map { group ->
            group.getTrackFormat(0).let { SubtitleTrack(group.mediaTrackGroup.id, it.label ?: it.language, it.language) }
        }

    /** An id that names no quality gives the choice back to media3's adaptive selection. */
    internal fun selectVideoQuality(source: Source, qualityId: String) {
        val builder = exoPlayer.trackSelectionParameters.buildUpon().clearOverridesOfType(C.TRACK_TYPE_VIDEO)
        groupsOf(source, C.TRACK_TYPE_VIDEO).forEach { group ->
            (0 until group.length).find { (group.getTrackFormat(it).id ?: "${group.mediaTrackGroup.id}:$it") == qualityId }
                ?.let { builder.addOverride(TrackSelectionOverride(group.mediaTrackGroup, it)) }
        }
        exoPlayer.trackSelectionParameters = builder.build()
    }

    internal fun selectAudioTrack(source: Source, trackId: String) {
        val group = groupsOf(source, C.TRACK_TYPE_AUDIO).find { it.mediaTrackGroup.id == trackId } ?: return
        exoPlayer.trackSelectionParameters = exoPlayer.trackSelectionParameters.buildUpon()
            .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, (0 until group.length).toList()))
            .build()
    }

    internal fun selectSubtitleTrack(source: Source, trackId: String?) {
        if (source !== this.source) return
        val group = groupsOf(source, C.TRACK_TYPE_TEXT).find { it.mediaTrackGroup.id == trackId }
        val builder = exoPlayer.trackSelectionParameters.buildUpon()
            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, group == null)
        if (group != null) {
            builder.setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, (0 until group.length).toList()))
        }
        exoPlayer.trackSelectionParameters = builder.build()
    }

    // endregion

    /**
     * A network, manifest or DRM failure, or falling behind a live window, is a source error;
     * the rest are player errors.
     */
    private fun reportError(error: PlaybackException) {
        val message = error.message ?: error.errorCodeName
        val code = error.errorCode
        val sourceError = when {
            code == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW || error.cause is BehindLiveWindowException ->
                SourceEvent.Error(SourceErrorCode.General, message,
                    com.bitmovin.media3.exoplayer.source.BehindLiveWindowException())
            code in 2000..2999 -> SourceEvent.Error(SourceErrorCode.NetworkGeneral, message,
                (error.cause as? HttpDataSource.InvalidResponseCodeException)?.let {
                    com.bitmovin.media3.datasource.HttpDataSource.InvalidResponseCodeException(it.responseCode, it.message)
                })
            code in 3000..3999 -> SourceEvent.Error(SourceErrorCode.General, message, null)
            code in 6000..6999 -> SourceEvent.Error(SourceErrorCode.DrmGeneral, message, null)
            else -> null
        }
        if (sourceError != null) {
            emitSource(sourceError)
            return
        }
        val playerErrorCode = when (code) {
            PlaybackException.ERROR_CODE_DECODER_INIT_FAILED -> PlayerErrorCode.DecoderInitialization
            PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED -> PlayerErrorCode.DecoderGeneral
            PlaybackException.ERROR_CODE_DECODING_FAILED -> PlayerErrorCode.DecodingFailed
            PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED -> PlayerErrorCode.DecodingUnsupported
            PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES -> PlayerErrorCode.DecodingExceedsCapabilities
            else -> PlayerErrorCode.General
        }
        emit(PlayerEvent.Error(playerErrorCode, message))
    }

    companion object {
        /** The SDK version that the app reports for this player. */
        val sdkVersion: String = "3.104.2"

        private const val TIME_CHANGED_INTERVAL_MS = 250L
    }
}

private fun Format.toVideoQuality(id: String) =
    VideoQuality(id, label ?: if (height > 0) "${height}p" else null, codecs, bitrate, averageBitrate, width, height, frameRate)

private fun SourceConfig.toMediaItem(): MediaItem {
    val builder = MediaItem.Builder()
        .setUri(url)
        .setMimeType(
            when (type) {
                SourceType.Hls -> MimeTypes.APPLICATION_M3U8
                SourceType.Dash -> MimeTypes.APPLICATION_MPD
                else -> null
            }
        )
    val drm = drmConfig
    val licenseUrl = drm?.licenseUrl
    if (drm != null && licenseUrl != null) {
        builder.setDrmConfiguration(MediaItem.DrmConfiguration.Builder(drm.uuid).setLicenseUri(licenseUrl).build())
    }
    return builder.build()
}
