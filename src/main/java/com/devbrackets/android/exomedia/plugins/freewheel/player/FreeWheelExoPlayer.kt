/*
 * Plays FreeWheel ad creatives in an ExoPlayer hosted by this view and reports the ad lifecycle to
 * the FreeWheel AdListener. initiatePlayer builds the ExoPlayer and attaches it on the main
 * thread; load stores the listener, registers this view as the player listener, and either caches
 * the creative's first 4 MB on a background thread or puts the media item on the player directly.
 * start then prepares the creative (reading through the cache in preload mode) and plays it when
 * exactly one item is queued. Playback state changes become onAdBuffered and onAdEnded calls, and
 * every getPlayheadTime poll also checks for a stalled player. The atomic flags and the
 * SimpleCache are shared between these paths, and removePlayer releases all of it.
 */
package com.devbrackets.android.exomedia.plugins.freewheel.player

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.annotation.OptIn
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.conviva.instrumentation.tracker.ViewInstrumentation
import com.devbrackets.android.exomedia.util.CommonUtils
import com.devbrackets.android.exomedia.util.ErrorParser
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import tv.freewheel.ad.CreativeRendition
import tv.freewheel.extension.openmeasurement.FWOMSDKFriendlyObstructionConfiguration
import tv.freewheel.renderers.temporal.AdListener
import tv.freewheel.renderers.temporal.CustomPlayer

/**
 * Serves as the view FreeWheel renders into and as the Player.Listener of its own ExoPlayer, so
 * state callbacks arrive in onPlaybackStateChanged.
 */
@OptIn(markerClass = [UnstableApi::class])
internal class FreeWheelExoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr), CustomPlayer, Player.Listener {
    // Setting related variables
    private var exoPlayer: ExoPlayer? = null
    /**
     * Only replaced by non-null values through setAdListener, and cleared only by removePlayer.
     */
    private var adListener: AdListener? = null
    /**
     * Created on first use by getSimpleCacheSingleton; the background preload writer and the
     * cached media source in start both use it.
     */
    private var simpleCache: SimpleCache? = null
    /**
     * Position in milliseconds read at the previous getPlayheadTime call; it is both the value
     * reported and the reference for stall detection.
     */
    private var lastPlayheadPosition = 0L
    /**
     * Returned by reference from getFriendlyObstructions, so changes made through
     * add/removeFriendlyObstruction show up in that list.
     */
    private val friendlyObstructions: MutableList<FWOMSDKFriendlyObstructionConfiguration> = ArrayList()

    // State related variables
    private var playbackReady = AtomicBoolean(true)
    /**
     * Cleared by stop so that the watchdog does not repeat onAdEnded, and set again by start and
     * handleReady. playbackReady starts as true, so the first BUFFERING sends onAdBuffered(false)
     * and the next READY sends onAdBuffered(true).
     */
    private var playbackActive = AtomicBoolean(true)
    /**
     * Set by playPause(true) and cleared on resume or start, so the stall watchdog never restarts
     * an ad that was paused on purpose.
     */
    private val pauseRequested = AtomicBoolean(false)
    /**
     * Adds exception details and the response URL to the error text in onPlayerError.
     */
    private val errorParser = ErrorParser()

    // config
    private var preload = true

    /**
     * Hides PlayerView's built-in playback controls for ad playback.
     */
    init {
        useController = false
    }

    /**
     * Release errors are only logged. The field is always nulled, so the next
     * getSimpleCacheSingleton call builds a fresh cache.
     */
    private fun releaseCache() {
        try {
            simpleCache?.release()
        } catch (exception: Exception) {
            Log.e("FreeWheelExoPlayer", "cleanUpCache error", exception)
        } finally {
            simpleCache = null
        }
    }

    /**
     * Ends the ad when the player reports the ended state while playback is still marked active.
     */
    private fun getPlayheadTimeErrorStateEnded() {
        // playbackActive is false once stop has run, so an ENDED state seen on later polls does
        // not send onAdEnded again.
        if (player != null && player?.playbackState == Player.STATE_ENDED && playbackActive.get()) {
            Log.d("FreeWheelExoPlayer", "getPlayheadTimeErrorStateEnded: ${player?.playbackState}")
            handleEnded()
        }
    }

    /**
     * Prepares the player again when it is idle and has no tracks.
     */
    private fun getPlayheadTimeErrorStatePrepare() {
        // Idle with zero track groups means nothing is loaded. The current item is prepared again
        // from its default position.
        if (player != null && player?.playbackState == Player.STATE_IDLE && player?.currentTracks?.groups?.size == 0) {
            Log.d("FreeWheelExoPlayer", "getPlayheadTimeErrorStateStart: ${player?.playbackState}")
            player?.seekToDefaultPosition()
            player?.prepare()
        }
    }

    /**
     * Resumes playback when the player is ready but not playing.
     */
    private fun getPlayheadTimeErrorStateStart() {
        // Skipped while pauseRequested is set, so a paused ad stays paused even though its
        // position stops moving.
        if (player != null && player?.playbackState == Player.STATE_READY && player?.isPlaying == false && !pauseRequested.get()) {
            Log.d("FreeWheelExoPlayer", "getPlayheadTimeErrorStateStart: ${player?.playbackState}")
            player?.play()
        }
    }

    /**
     * Runs the recovery checks when the playhead has not moved since the last call,
     * then remembers the current position.
     */
    private fun getPlayheadTimeErrorTimeout() {
        // A stall is two polls that return the same position. For example, 5000 then 5000 runs the
        // checks, while 5000 then 5250 does not. The first poll at position 0 also matches the
        // initial value.
        if (player != null && player?.currentPosition == lastPlayheadPosition) {
            Log.d("FreeWheelExoPlayer", "getPlayheadTimeErrorTimeout: ${player?.playbackState}")
            // Order matters: a re-prepared player is not READY yet, so the start check usually
            // acts on a later poll.
            getPlayheadTimeErrorStatePrepare()
            getPlayheadTimeErrorStateStart()

            getPlayheadTimeErrorStateEnded()
        }

        // Stored on every call, with 0 when there is no player.
        lastPlayheadPosition = player?.currentPosition ?: 0
    }

    /**
     * Builds the cache lazily and reuses it until releaseCache nulls the field.
     */
    private fun getSimpleCacheSingleton(): SimpleCache {
        Log.d("FreeWheelExoPlayer", "getSimpleCacheSingleton $simpleCache")
        val cache = simpleCache
        return if (cache != null) {
            cache
        } else {
            // The LRU evictor caps the folder at 100 * 1024 * 1024 = 104,857,600 bytes.
            // SimpleCache locks its folder, which is why load releases the old instance before
            // preloading.
            val cacheFile = File(context.cacheDir, "exoCacheFW")
            val databaseProvider = StandaloneDatabaseProvider(context)
            val newCache = SimpleCache(
                cacheFile,
                LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024),
                databaseProvider
            )
            simpleCache = newCache
            newCache
        }
    }

    /**
     * Acts only on the ready-to-buffering transition, so repeated BUFFERING events report
     * onAdBuffered(false) once.
     */
    private fun handleBuffering() {
        if (playbackReady.get()) {
            Log.d("FreeWheelExoPlayer", "onPlaybackStateChanged: playbackStateBuffering")

            playbackReady.set(false)
            adListener?.onAdBuffered(false)
        }
    }

    /**
     * stop also removes this listener and clears the items, so ENDED is reported to the ad
     * listener at most once per load.
     */
    private fun handleEnded() {
        Log.d("FreeWheelExoPlayer", "onPlaybackStateChanged: playbackStateEnded")

        adListener?.onAdEnded()
        stop()
    }

    private fun handleIdle() {
        Log.d("FreeWheelExoPlayer", "onPlaybackStateChanged: playbackStateIdle")
    }

    /**
     * Acts only after a buffering transition, and marks playback active again.
     */
    private fun handleReady() {
        if (!playbackReady.get()) {
            Log.d("FreeWheelExoPlayer", "onPlaybackStateChanged: playbackStateReady")

            playbackReady.set(true)
            adListener?.onAdBuffered(true)
            playbackActive.set(true)
        }
    }

    /**
     * Caches the start of the creative so playback in start can read it from disk.
     */
    private fun preloadCache(creativeRendition: CreativeRendition?) {
        Log.d(
            "FreeWheelExoPlayer",
            "preloadCache ${creativeRendition?.primaryCreativRenditionAsset?.url}"
        )
        // 4 * 1024 * 1024 = 4,194,304 bytes; only this prefix of the asset is written.
        val preloadLengthBytes = 4 * 1024 * 1024 // 4 MB

        val player = this
        // CacheWriter calls this on the writer thread. Once 512 bytes are cached, every later
        // progress update calls onAdLoaded again.
        fun preloadProgressListener(
            requestLength: Long,
            bytesCached: Long,
            newBytesCached: Long
        ) {
            if (bytesCached >= 512) {
                player.adListener?.onAdLoaded()
            }
        }

        val dataSpec = DataSpec
            .Builder()
            .apply {

                // If the asset or its URL is missing, the error goes to the ad listener and
                // nothing is preloaded.
                try {
                    // A missing asset or URL makes Uri.parse throw on null, which lands in the
                    // catch below.
                    setUri(Uri.parse(creativeRendition?.primaryCreativRenditionAsset?.url))
                    setPosition(0)
                    setLength(preloadLengthBytes.toLong())
                    // Uses the URL as the cache key, which matches the URI-based key the playback
                    // CacheDataSource uses, so playback finds these bytes.
                    setKey(creativeRendition?.primaryCreativRenditionAsset?.url)
                } catch (e: Exception) {
                    adListener?.onAdError("_e_null-asset", e.localizedMessage)
                    // Returns from preloadCache itself, because apply is inline, so no writer
                    // thread starts.
                    return
                }
            }.build()

        val upstreamFactory = DefaultHttpDataSource.Factory()
        // Reads through the cache, fetching missing bytes over HTTP and storing them.
        val cacheFactory = CacheDataSource(getSimpleCacheSingleton(), upstreamFactory.createDataSource())

        // The null temporary buffer makes CacheWriter allocate its own.
        val cacheWriter = CacheWriter(
            cacheFactory,
            dataSpec,
            null,
            ::preloadProgressListener
        )

        // cache() blocks until the prefix is written, hence the separate thread. The IOException
        // error callback runs on that thread.
        Thread {
            try {
                cacheWriter.cache()
            } catch (throwable: IOException) {
                Log.e("FreeWheelExoPlayer", "preloadCache IOException", throwable)
                player.adListener?.onAdError("_e_io", throwable.localizedMessage)
            } catch (throwable: IllegalStateException) {
                Log.e("FreeWheelExoPlayer", "preloadCache IllegalStateException", throwable)
            }
        }.start()
    }

    /**
     * A null listener keeps the one from an earlier load.
     */
    private fun setAdListener(adListener: AdListener?) {
        if (adListener != null) {
            this.adListener = adListener
        }
    }

    private fun preloadCreative(creativeRendition: CreativeRendition?) {
        Log.d(
            "FreeWheelExoPlayer",
            "preloadCreative ${creativeRendition?.primaryCreativRenditionAsset?.url}"
        )

        preloadCache(creativeRendition)
    }

    /**
     * Returns null when the rendition or its primary asset is missing.
     */
    private fun createMediaItem(creativeRendition: CreativeRendition?): MediaItem? {
        val creativeRenditionAsset = creativeRendition?.primaryCreativRenditionAsset
        return if (creativeRenditionAsset != null) {
            MediaItem.fromUri(creativeRenditionAsset.url)
        } else {
            null
        }
    }

    /**
     * A missing asset goes to onPlayerError, which sends onAdError and detaches this listener.
     */
    private fun prepareMediaItem(creativeRendition: CreativeRendition?) {
        val mediaItem = createMediaItem(creativeRendition)
        mediaItem?.let {
            player?.setMediaItem(it)

            player?.seekToDefaultPosition()
            player?.prepare()
        } ?: onPlayerError(
            PlaybackException(
                "prepareMediaItem error",
                NullPointerException("creativeRendition is null"),
                PlaybackException.ERROR_CODE_UNSPECIFIED
            )
        )
    }

    /**
     * Plays through the shared cache, so the preloaded prefix comes from disk and the rest from
     * the network. FLAG_IGNORE_CACHE_ON_ERROR falls back to the upstream source when a cache read
     * fails.
     */
    private fun preparePreloadMediaSource(creativeRendition: CreativeRendition?) {
        val mediaItem = createMediaItem(creativeRendition)
        mediaItem?.let {
            val dataSourceFactory = DefaultDataSource.Factory(
                context,
                DefaultHttpDataSource.Factory()
            )

            val cacheDataSourceFactory = CacheDataSource.Factory()
                .setUpstreamDataSourceFactory(dataSourceFactory)
                .setCache(getSimpleCacheSingleton())
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

            val mediaSource =
                ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(it)

            exoPlayer?.setMediaSource(mediaSource)

            player?.seekToDefaultPosition()
            player?.prepare()
        } ?: onPlayerError(
            PlaybackException(
                "preparePreloadMediaSource error",
                NullPointerException("creativeRendition is null"),
                PlaybackException.ERROR_CODE_UNSPECIFIED
            )
        )
    }

    /**
     * Decoder fallback tries other decoders when one fails to initialize, and extension renderers
     * are enabled.
     */
    private fun createRenderersFactory(): DefaultRenderersFactory {
        return DefaultRenderersFactory(context.applicationContext)
            .setEnableDecoderFallback(true)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
    }

    private fun loadCreative(creativeRendition: CreativeRendition?) {
        Log.d(
            "FreeWheelExoPlayer",
            "loadCreative ${creativeRendition?.primaryCreativRenditionAsset?.url}"
        )
        prepareMediaItem(creativeRendition)

        // onAdLoaded is sent only if an item actually landed on the player.
        if (player?.currentMediaItem != null) {
            adListener?.onAdLoaded()
        }
    }

    /**
     * Removing before adding keeps this view registered once across repeated loads. The add in
     * finally runs even if the removal throws.
     */
    private fun setListeners() {
        Log.d("FreeWheelExoPlayer", "setListeners")
        try {
            player?.removeListener(this)
        } catch (exception: Exception) {
            Log.e("FreeWheelExoPlayer", "setListeners: $exception")
        } finally {
            player?.addListener(this)
        }
    }

    override fun getDuration(): Double {
        // Milliseconds; 0 when there is no player or the duration is not known yet.
        val duration = player?.duration ?: 0L
        return if (duration == C.TIME_UNSET) 0.0 else duration.toDouble()
    }

    override fun getFriendlyObstructions(): MutableList<FWOMSDKFriendlyObstructionConfiguration> {
        return friendlyObstructions
    }

    /**
     * Each poll also runs the stall watchdog before returning the position in milliseconds.
     */
    override fun getPlayheadTime(): Double {
        getPlayheadTimeErrorTimeout()

        return lastPlayheadPosition.toDouble()
    }

    /**
     * Every player reference in this class resolves to this override, so it means exoPlayer, not
     * the player PlayerView holds.
     */
    override fun getPlayer(): Player? {
        return exoPlayer
    }

    override fun load(creativeRendition: CreativeRendition?, adListener: AdListener?) {
        Log.d(
            "FreeWheelExoPlayer",
            "load ${creativeRendition?.primaryCreativRenditionAsset?.url}"
        )

        setAdListener(adListener)
        setListeners()

        // In preload mode nothing is put on the player yet; start builds the cached media source
        // later.
        if (preload) {
            releaseCache()
            preloadCreative(creativeRendition)
        } else {
            loadCreative(creativeRendition)
        }
    }

    /**
     * Calls the PlayerView implementation first, then maps each state to its handler.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        Log.d("FreeWheelExoPlayer", "onPlaybackStateChanged: $playbackState")
        super.onPlaybackStateChanged(playbackState)

        when (playbackState) {
            Player.STATE_BUFFERING -> handleBuffering()

            Player.STATE_READY -> handleReady()

            Player.STATE_ENDED -> handleEnded()

            Player.STATE_IDLE -> handleIdle()
        }
    }

    /**
     * Errors are reported as "code | message | exception info | response URL". Removing this
     * listener stops later state callbacks, and only the playhead watchdog still acts.
     */
    override fun onPlayerError(error: PlaybackException) {
        Log.d("FreeWheelExoPlayer", "onPlayerError: ${error.message}")

        CommonUtils.logException(error)

        adListener?.onAdError(
            "onPlayerError",
            "${error.errorCode} | ${error.message} | ${
                errorParser.getExceptionInfo(
                    error
                )
            } | ${errorParser.getResponseUrl(error)}"
        )
        exoPlayer?.removeListener(this)
    }

    /**
     * Records the intent in pauseRequested so the stall watchdog respects it.
     */
    override fun playPause(pause: Boolean) {
        if (pause) {
            Log.d("FreeWheelExoPlayer", "pause")
            pauseRequested.set(true)
            player?.pause()
        } else {
            Log.d("FreeWheelExoPlayer", "resume")
            pauseRequested.set(false)
            player?.play()
        }
    }

    /**
     * load and start both check this flag, so set it before calling them. It defaults to true.
     */
    fun setPreload(value: Boolean) {
        preload = value
    }

    /**
     * Failures from the player reach the ad listener instead of being thrown.
     */
    override fun setVolume(volume: Float) {
        try {
            Log.d("FreeWheelExoPlayer", "setVolume: $volume")
            player?.volume = volume
        } catch (e: Exception) {
            adListener?.onAdError("setVolume error", e.message)
        }
    }

    /**
     * When preloading, every start rebuilds and prepares the cached source. Otherwise it loads
     * only when the player has no items.
     */
    override fun start(creativeRendition: CreativeRendition?, adListener: AdListener?) {
        Log.d("FreeWheelExoPlayer", "start")
        if (preload) {
            preparePreloadMediaSource(creativeRendition)
        } else if (player?.mediaItemCount == 0) {
            load(creativeRendition, adListener)
        }

        // Plays only when exactly one item is queued, so if no item is set, the view is neither
        // shown nor started.
        if (player?.mediaItemCount == 1) {
            bringToFront()
            visibility = VISIBLE
            pauseRequested.set(false)
            player?.play()
            playbackActive.set(true)
        }
    }

    /**
     * Ends with an empty, prepared playlist and no listener, which is why load calls setListeners
     * again.
     */
    override fun stop() {
        Log.d("FreeWheelExoPlayer", "stop")
        playbackActive.set(false)

        player?.stop()
        player?.removeListener(this)
        exoPlayer?.clearMediaItems()
        player?.prepare()
    }

    fun addFriendlyObstruction(friendlyObstruction: FWOMSDKFriendlyObstructionConfiguration) {
        friendlyObstructions.add(friendlyObstruction)
    }

    fun removeFriendlyObstruction(friendlyObstruction: FWOMSDKFriendlyObstructionConfiguration) {
        friendlyObstructions.remove(friendlyObstruction)
    }

    /**
     * Must run before load or start, since every player call is a no-op while exoPlayer is null.
     * Attaching to the view is posted to the main looper, so it happens after this method returns.
     */
    fun initiatePlayer() {
        Log.d("FreeWheelExoPlayer", "initiatePlayer")
        exoPlayer = ExoPlayer.Builder(context, createRenderersFactory()).build()
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        exoPlayer?.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
        val player = this

        videoSurfaceView?.setOnClickListener { view ->
            ViewInstrumentation.trackClick(view)
            player.adListener?.onAdClicked()
        }

        Handler(Looper.getMainLooper()).post {
            player.setPlayer(player.exoPlayer)
            player.setUseController(false)
        }
    }

    /**
     * Releases the player and the cache. initiatePlayer must be called again before reuse.
     */
    fun removePlayer() {
        Log.d("FreeWheelExoPlayer", "removePlayer")

        player?.removeListener(this)
        player?.release()
        releaseCache()

        exoPlayer = null
        setPlayer(null)
        adListener = null

        friendlyObstructions.clear()
    }

    /**
     * FreeWheel receives this view itself as the ad surface.
     */
    override fun getAdView(): View {
        return this
    }

    companion object
}
