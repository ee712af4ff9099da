/*
 * Bridges a Bitmovin Player to the engine's player adapter base. attachPlayer checks the player
 * type and subscribes handlers to playback, stall, seek, quality, error and source events, and
 * detachPlayer unsubscribes them. The handlers share four flags (started, paused, waiting,
 * seeking) that turn the raw event stream into deduplicated pause, resume, stall, seek and
 * first-image notifications. Errors are mapped to numeric status codes. initSessionPlayerObjects
 * resets the flags for each session, and the state manager singleton is attached on the first
 * Playing event and destroyed on detach or session release.
 */
package tv.zenmetor.smartlib.player

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.hippo.quickjs.android.JSObject
import com.hippo.quickjs.android.JSValue
import tv.zenmetor.smartlib.engine.CoreEngine
import tv.zenmetor.smartlib.engine.manager.LoggerManager
import tv.zenmetor.smartlib.engine.player.PlayerAdapterHandler
import tv.zenmetor.smartlib.plugins.diversity.DiversityOptions

class BitmovinPlayerAdapter() : PlayerAdapterHandler(), BitmovinPlayerStateManager.IListener {
    override val name: String = "Bitmovin"

    override var volume: Double = 1.0

    override val version: String = Player.sdkVersion

    override var bitrate: Int = 0

    /**
     * A new JS object is built on every read, with only adTracking set to true.
     */
    override val capabilities: JSValue
        get() {
            val rootObject = CoreEngine.getInstance().jsContext.createJSObject()
            rootObject.setProperty("adTracking", CoreEngine.getInstance().jsContext.createJSBoolean(true))
            return rootObject
        }

    /**
     * Current time plus the offset to absolute time, in seconds, is scaled to milliseconds and
     * rounded, so 12.3456 s reads as 12346.0; without a player it reads 0.0.
     */
    override val position: Double
        get() = player?.let { player -> (Math.round((player.currentTime + player.playbackTimeOffsetToAbsoluteTime) * 1000)).toDouble()} ?: run {0.0}

    /**
     * Live streams report 0.0 instead of the player's duration; a 95.5 s VOD reads as 95500.0.
     */
    override val duration: Double
        get() = player?.let { player -> if (!player.isLive) (Math.round(player.duration * 1000)).toDouble() else 0.0 } ?: run { 0.0 }

    private var player: Player? = null

    /**
     * Until started is set by the first Playing event, the play, pause, stall and seek handlers
     * return without notifying.
     */
    private var started = false
    private var paused = false
    private var waiting = false
    private var seeking = false

    override fun checkPlayer(player: Any, extra: Any?): Boolean {
        return player is Player
    }

    /**
     * A non-Player object returns false and leaves the adapter untouched; the initial volume
     * becomes 0.0 when muted, otherwise a player volume of 40 gives 0.4.
     */
    override fun attachPlayer(adapter: JSObject, player: Any, extra: Any?): Boolean {
        if (checkPlayer(player, extra)) {
            super.attachPlayer(adapter, player, extra)
            this.player = player as Player
            this.player?.apply {
                on(PlayerEvent.Play::class, ::onPlayEvent)
                on(PlayerEvent.Playing::class, ::onPlayingEvent)
                on(PlayerEvent.Paused::class, ::onPausedEvent)
                on(PlayerEvent.StallStarted::class, ::onStallStartedEvent)
                on(PlayerEvent.StallEnded::class, ::onStallEndedEvent)
                on(PlayerEvent.Seek::class, ::onSeekEvent)
                on(PlayerEvent.Seeked::class, ::onSeekedEvent)
                on(PlayerEvent.VideoPlaybackQualityChanged::class, ::onLayerChangedEvent)
                on(PlayerEvent.Error::class, ::onErrorEvent)
                on(PlayerEvent.SourceAdded::class, ::onSourceAddedEvent)
                on(PlayerEvent.SourceRemoved::class, ::onSourceRemovedEvent)

                // Player volume is 0..100, adapter volume is 0..1
                this@BitmovinPlayerAdapter.volume = if (isMuted) { 0.0 } else { volume / 100.0 }
            }
            return true
        }
        return false
    }

    override fun detachPlayer() {
        player?.apply {
            off(::onPlayEvent)
            off(::onPlayingEvent)
            off(::onPausedEvent)
            off(::onStallStartedEvent)
            off(::onStallEndedEvent)
            off(::onSeekEvent)
            off(::onSeekedEvent)
            off(::onLayerChangedEvent)
            off(::onErrorEvent)
            off(::onSourceAddedEvent)
            off(::onSourceRemovedEvent)
        }

        // The state manager is destroyed before the base class detaches.
        BitmovinPlayerStateManager.getInstance().destroy()

        super.detachPlayer()
    }

    override fun initDiversitySession(options: DiversityOptions): Any? {
        LoggerManager.getInstance().printInfoLogs(TAG, "initDiversitySession $options")
        // The plugin is loaded by class name and receives the current player, which is null if
        // none is attached.
        return initDiversityPlugin("tv.zenmetor.diversity.bitmovin.BitmovinDiversityPlugin", player)
    }

    /**
     * Only logs.
     */
    override fun releaseDiversitySession() {
        LoggerManager.getInstance().printInfoLogs(TAG, "releaseDiversitySession")
    }

    override fun didVolumeChange(newVolume: Double) {
        volume = newVolume
        notifyVolumeChanged(volume)
    }

    /**
     * Clearing started makes the next Playing event of the new session count as the first image
     * again.
     */
    override fun initSessionPlayerObjects() {
        started = false
        paused = false
        waiting = false
        seeking = false
    }

    override fun releaseSessionPlayerObjects() {
        BitmovinPlayerStateManager.getInstance().destroy()
    }

    /**
     * Play only sends a resume when a pause was reported; otherwise it just clears paused.
     */
    private fun onPlayEvent(playEvent: PlayerEvent.Play) {
        if (!started) return

        if (player != null) {
            if (this.paused) {
                this.notifyResume()
            }
            this.paused = false
        }
    }

    /**
     * The first Playing attaches the state manager and reports the first image. Later ones resume
     * a paused session and close a pending seek stall, with waiting cleared so the stall is not
     * closed twice. They also reset the status to 200 with an empty error code.
     */
    private fun  onPlayingEvent(playingEvent: PlayerEvent.Playing) {
        player?.let { player ->
            if (!this.started) {
                BitmovinPlayerStateManager.getInstance().attach(player, this)
                this.started = true
                this.notifyFirstImage()
            } else {
                if (this.paused) {
                    this.notifyResume()
                }
                if (this.seeking) {
                    this.notifyStallEnd(true)
                    this.waiting = false
                }
                if (this.waiting) {
                    this.notifyStallEnd(true)
                }
                this.setStatusCode(200)
                this.setPlayerErrorCode("")
            }
            this.paused = false
            this.waiting = false
            this.seeking = false
        }
    }

    /**
     * The paused flag suppresses repeated Paused events.
     */
    private fun  onPausedEvent(pauseEvent: PlayerEvent.Paused) {
        if (!this.started) return

        if (player != null && !this.paused) {
            this.notifyPause()
            this.paused = true
        }
    }

    private fun  onStallStartedEvent(stallStartedEvent: PlayerEvent.StallStarted) {
        if (!this.started) return

        // A seek already sets waiting, so stalls during a seek are not reported again.
        if (player != null && !this.waiting) {
            this.notifyStallStart()
            this.waiting = true
        }
    }

    private fun  onStallEndedEvent(stallEndedEvent: PlayerEvent.StallEnded) {
        if (!this.started) return

        if (player != null && this.waiting) {
            // The stall end carries whether playback is running, not paused.
            this.notifyStallEnd(!this.paused)
            this.waiting = false
        }
    }

    private fun  onSeekEvent(seekEvent: PlayerEvent.Seek) {
        if (!this.started) return

        if (player != null) {
            // A seek is reported as a stall start plus a seek in milliseconds, so 10.2 s to
            // 30.0005 s gives 10200 and 30001. It is skipped when a stall or seek is already open.
            if (!this.waiting && !this.seeking) {
                this.notifyStallStart()
                val fromTime = seekEvent.from.time * 1000
                val toTime = seekEvent.to.time * 1000
                notifySeek(
                    Math.round(fromTime),
                    Math.round(toTime)
                )

                this.waiting = true
                this.seeking = true
            }
        }
    }

    private fun  onSeekedEvent(seekedEvent: PlayerEvent.Seeked) {
        if (!this.started) return

        if (player != null) {
            // If Playing already closed the seek stall, waiting is false here and only seeking is
            // cleared.
            if (this.waiting) {
                this.notifyStallEnd(!this.paused)
                this.waiting = false
            }
            this.seeking = false
        }
    }

    private fun  onLayerChangedEvent(videoPlaybackQualityChangedEvent: PlayerEvent.VideoPlaybackQualityChanged) {
        // Bits per second become kilobits by integer division, so 2,500,000 gives 2500; a null
        // quality gives 0. This handler is not gated on started.
        bitrate = videoPlaybackQualityChangedEvent.newVideoQuality?.let { it.bitrate / 1000 }?: 0
        this.notifyLayerSwitch(bitrate)
    }

    private fun  onErrorEvent(errorEvent: PlayerEvent.Error) {
        LoggerManager.getInstance().printErrorLogs(TAG, "On player error: ${errorEvent.code} - ${errorEvent.message}")
        // The 1200–1299 range is checked first and maps to 3003. Decoder failures map to 3002,
        // unsupported or over-capability decoding maps to 3001, and anything else maps to 3005. A
        // later Playing event resets this.
        this.setStatusCode(when {
            errorEvent.code.value in 1200..1299 -> 3003
            errorEvent.code in listOf(PlayerErrorCode.DecoderGeneral, PlayerErrorCode.DecoderInitialization, PlayerErrorCode.DecodingFailed) -> 3002
            errorEvent.code in listOf(PlayerErrorCode.DecodingUnsupported, PlayerErrorCode.DecodingExceedsCapabilities) -> 3001
            else -> 3005
        })
        this.setPlayerErrorCode(errorEvent.code.name)
    }

    private fun onSourceAddedEvent(sourceAddedEvent: PlayerEvent.SourceAdded) {
        // Each added source gets its own error subscription, which is removed when the source is
        // removed.
        sourceAddedEvent.source.on(SourceEvent.Error::class, ::onSourceErrorEvent)
    }

    private fun onSourceErrorEvent(errorEvent: SourceEvent.Error) {
        LoggerManager.getInstance().printErrorLogs(TAG, "On source error: ${errorEvent.code} - ${errorEvent.message}")
        // Source codes 2200–2299 map to 3003 and 2300–2399 map to 3004, so 2301 gives 3004; the
        // rest map to 3005.
        this.setStatusCode(when(errorEvent.code.value) {
            in 2200..2299 -> 3003
            in 2300..2399 -> 3004
            else -> 3005
        })
        this.setPlayerErrorCode(errorEvent.code.name)
    }

    private fun onSourceRemovedEvent(sourceRemovedEvent: PlayerEvent.SourceRemoved) {
        sourceRemovedEvent.source.off(::onSourceErrorEvent)
    }

    companion object {
        private const val TAG = "BpkBitmovinPlayerAdapter"
    }
}
