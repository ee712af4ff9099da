/*
 * Connects a Media3 ExoPlayer to the PlayerAdapterHandler reporting layer by turning player and
 * load callbacks into notify calls and cached values. The inner PlayerListener receives playback
 * state, playWhenReady, error, volume and metadata callbacks, and the MediaSourceEventListener
 * methods receive load and format events. Media3StateManager is attached on the first ready state
 * of a session and sends back seek and position updates through its IListener methods. The
 * per-session flags start from initSessionPlayerObjects, and onPlayerReadyState uses
 * previousPlaybackState and started to tell the first ready state apart from later stalls and
 * pause or resume changes.
 */
package tv.zenmetor.smartlib.player

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaLibraryInfo
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import com.hippo.quickjs.android.JSObject
import com.hippo.quickjs.android.JSValue
import java.io.IOException
import java.lang.reflect.Field
import tv.zenmetor.smartlib.SmartLib
import tv.zenmetor.smartlib.engine.CoreEngine
import tv.zenmetor.smartlib.engine.manager.LoggerManager
import tv.zenmetor.smartlib.engine.player.PlayerAdapterHandler
import tv.zenmetor.smartlib.plugins.diversity.DiversityOptions

class Media3Adapter() : PlayerAdapterHandler(),
    Media3StateManager.IListener,
    MediaSourceEventListener {

    companion object {
        private val TAG: String = "BpkMedia3Adapter";
    }

    private var player: ExoPlayer?=null;
    private var playerListener: PlayerListener?=null;
    private val name: String = "Media3";
    private var bitrate: Int = 0;
    private var duration: Double = 0.0;
    private var position: Double = 0.0;
    private var volume: Double = 0.0;
    private var loading = false;
    private val period = Timeline.Period()
    private var started = false;
    private var requestedURLReceived = false;
    private var redirectedURLReceived = false;
    private var previousPlayWhenReady: Boolean = false;
    /**
     * Holds the last raw playback state that onPlayerReadyState handled. The value 1 marks a
     * session that has not become ready yet.
     */
    private var previousPlaybackState: Int = 1; // 1: ExoPlayer.STATE_IDLE 3:ExoPlayer.STATE_READY

    private val eventListener = Media3EventListener(this);

    /**
     * Returns 0 for live items and when no player is attached, so the reported duration stays 0
     * for live streams. Otherwise it returns ExoPlayer's own duration value unchanged.
     */
    private fun getPlayerDuration(): Long {
        val player = this.player
        if(player != null && !player.isCurrentMediaItemLive()) {
            val playerDuration = player.getDuration();
            return playerDuration;
        }
        return 0;
    }

    /**
     * Handles two cases. On the first ready state of a session it attaches the state manager,
     * records the duration and reports the first image. After that, each call reports stall start
     * or stall end from the current playback state, then resume or pause from playWhenReady.
     */
    private fun onPlayerReadyState() {

        val player = this.player ?: return;

        // This branch runs once per session, because started stays true until
        // initSessionPlayerObjects clears it.
        if (!started && (previousPlaybackState==1/*exoplayer.STATE_IDLE*/)) {
            Media3StateManager.getInstance().attach(player, this);
            this.setDuration((getPlayerDuration()).toDouble())
            this.notifyFirstImage();
            previousPlaybackState = 3; // ExoPlayer.STATE_READY
            // Set to true whatever the player's actual playWhenReady is at this point.
            previousPlayWhenReady = true;
            started = true;
        } else {
            val newPlayWhenReady = player.getPlayWhenReady();
            val newPlaybackState = player.getPlaybackState();
            // For example, a rebuffer during playback produces notifyStallStart and then
            // notifyResume, because playWhenReady is still true.
            if (newPlaybackState == ExoPlayer.STATE_BUFFERING) {
                this.notifyStallStart();
                Media3StateManager.getInstance().resume();
            } else if (newPlaybackState == ExoPlayer.STATE_READY) {
                // Reaching ready again clears any earlier error status before the stall end is
                // reported.
                this.setStatusCode(200)
                this.setPlayerErrorCode("")
                Media3StateManager.getInstance().resume();
                this.notifyStallEnd(newPlayWhenReady);
            }
            if (newPlayWhenReady) {
                this.notifyResume();
            } else {
                this.notifyPause();
            }
            previousPlaybackState = newPlaybackState;
            previousPlayWhenReady = newPlayWhenReady;
        }
    }

    /**
     * When the player is not an ExoPlayer, the base class never sees it and false is returned.
     */
    override fun attachPlayer(adapter: JSObject, player: Any, singerClassLoader: Any?): Boolean {
        if (checkPlayer(player, singerClassLoader)) {
            super.attachPlayer(adapter, player, singerClassLoader)
            return true;
        }
        return false;
    }

    override fun attachPlayerOnSameThread(player: Any, singerClassLoader: Any?) {
        super.attachPlayerOnSameThread(player, singerClassLoader);
        this.player = player as ExoPlayer;
        this.playerListener = PlayerListener();
        // The listener registered here is the same instance that detachPlayerOnSameThread removes.
        // The cached volume starts from the player's current value.
        this.player?.let { p ->
            p?.let { pp -> pp.addListener(this!!.playerListener!!) }

            this!!.setVolume(p.volume.toDouble())
        }
    }

    override fun checkPlayer(player: Any, extra: Any?): Boolean {
        if (!(player is ExoPlayer)) {
            return false;
        }
        return true;
    }

    /**
     * Releases the state manager first so that its callbacks stop before the base class detaches.
     */
    override fun detachPlayer() {
        Media3StateManager.getInstance().release();
        super.detachPlayer();
    }

    override fun detachPlayerOnSameThread() {
        // Removes the listener while the player reference still exists, then clears both
        // references.
        player?.let{ p-> this.playerListener?.let{ listener-> p.removeListener(listener)} }
        this.playerListener = null;
        this.player = null;
        super.detachPlayerOnSameThread();
    }

    override fun getBitrate(): Int {
        return bitrate;
    }

    /**
     * Builds a fresh JS object in the engine's context with adTracking set to true.
     */
    override fun getCapabilities(): JSValue {
        val jsContext = CoreEngine.getInstance().getJSContext()
        val capabilities = jsContext.createJSObject()
        capabilities.setProperty("adTracking", jsContext.createJSBoolean(true))
        return capabilities
    }

    override fun getDuration(): Double {
        return duration;
    }

    override fun getName(): String {
        return name;
    }

    override fun getPosition(): Double {
        return position;
    }

    /**
     * Reads MediaLibraryInfo.VERSION by reflection. If that fails in any way, it returns the fixed
     * fallback string.
     */
    override fun getVersion(): String {
        try {
            val clazz = MediaLibraryInfo::class.java

            val field: Field = clazz.getField("VERSION")
            var value = field.get(clazz)
            return value as String
        } catch(e: Exception) {
            e.printStackTrace();
            return "1.3.1";
        }
    }

    override fun getVolume(): Double {
        return volume;
    }

    override fun initDiversitySession(options: DiversityOptions): Any? {
        LoggerManager.getInstance().printErrorLogs(TAG, "initDiversitySession $options")
        // Starts the plugin by class name with the current player, which is null if no player is
        // attached.
        return this.initDiversityPlugin("tv.zenmetor.diversity.media3.Media3DiversityPlugin", player);
    }

    /**
     * Resets the session state so that the next ready state takes the first-ready branch again and
     * the URLs are recorded again. Bitrate -1 marks that no bitrate has been seen yet.
     */
    override fun initSessionPlayerObjects() {
        loading = false;
        started = false;
        requestedURLReceived = false;
        redirectedURLReceived = false;
        this.setBitrate(-1);
        this.setPosition(0.0);
        this.setDuration(0.0);
        previousPlayWhenReady = false;
        previousPlaybackState = 1; // ExoPlayer.STATE_IDLE;
    }

    /**
     * Only video tracks, default tracks, or loads tagged with the test selection marker update the
     * bitrate. Formats without a bitrate are skipped. The value goes from bits per second to
     * kilobits, for example 2500000 becomes 2500, and it is then reported as a layer switch.
     */
    override fun onDownstreamFormatChanged(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, mediaLoadData: MediaLoadData) {
        if (mediaLoadData?.trackType == C.TRACK_TYPE_VIDEO ||
            mediaLoadData?.trackType == C.TRACK_TYPE_DEFAULT ||
            (mediaLoadData?.trackSelectionData as String?) == "BpkTestTrackSelectionData") {
            mediaLoadData.trackFormat?.let {
                if (it.bitrate != Format.NO_VALUE) {
                    this.setBitrate(it.bitrate / 1000);
                    this.notifyLayerSwitch(this.getBitrate());
                }
            }
        }
    }

    override fun onUpstreamDiscarded(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId, mediaLoadData: MediaLoadData) {}

    override fun onLoadCanceled(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
    }

    /**
     * Only the first completed load of a session is recorded, and only when analytics is
     * initialized. Its URI is stored as the redirected URL.
     */
    override fun onLoadCompleted(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        if (SmartLib.getInstance().isAnalyticsInitialized()) {
            if (!redirectedURLReceived) {
                redirectedURLReceived = true;
                LoggerManager.getInstance().printDebugLogs(TAG, "Resolved redirected URL: " + loadEventInfo.uri);
                this.setCustomParameter("report.redirectedURL", loadEventInfo.uri.toString());
            }
        }
    }

    /**
     * Canceled loads are reported as status 3003 with the error class name stripped of "Error" and
     * "Exception", for example HttpDataSourceException becomes "HttpDataSource". Any other load
     * error resets the status to 200 and clears the error code.
     */
    override fun onLoadError(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData, error: IOException, wasCanceled: Boolean) {
        if (wasCanceled) {
            this.setStatusCode(3003)
            val trimmedError = error.javaClass.simpleName.replace("Error", "").replace("Exception", "");
            this.setPlayerErrorCode(trimmedError)
            this.notifyPlayerError(3003, trimmedError)
        } else {
            this.setStatusCode(200)
            this.setPlayerErrorCode("")
        }
    }

    /**
     * Records the URI of the first load that starts in a session as the requested URL.
     */
    override fun onLoadStarted(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        if (SmartLib.getInstance().isAnalyticsInitialized()) {
            if (!requestedURLReceived) {
                requestedURLReceived = true;
                LoggerManager.getInstance().printDebugLogs(TAG, "Requested URL: " + loadEventInfo.uri)
                this.setCustomParameter("report.requestedURL", loadEventInfo.uri.toString());
            }
        }
    }

    /**
     * Maps raw ExoPlayer states to reports. Idle reports close. Buffering reports loading once per
     * session. Ready runs the ready handling. Ended is only logged.
     */
    fun onPlayerStateChangedEvent(exoPlaybackStateInt: Int) {
        LoggerManager.getInstance().printDebugLogs(TAG, "Media3 state : $exoPlaybackStateInt")
        when (exoPlaybackStateInt) {
            ExoPlayer.STATE_IDLE -> {
                LoggerManager.getInstance().printDebugLogs(TAG, "Media3 is idling")
                this.notifyClose()
            }
            ExoPlayer.STATE_BUFFERING -> {
                LoggerManager.getInstance().printDebugLogs(TAG, "Media3 is buffering")
                // Before the first ready state this call is skipped, because onPlayerReadyState
                // would otherwise take its first-ready branch and report a first image while still
                // buffering.
                if (started) {
                    onPlayerReadyState();
                }
                // The loading flag stays set until initSessionPlayerObjects, so later rebuffers do
                // not report loading again.
                if (!loading) {
                    loading = true;
                    LoggerManager.getInstance().printDebugLogs(TAG, "Media3 is loading ")
                    this.notifyLoading();
                }
            }
            ExoPlayer.STATE_READY -> {
                LoggerManager.getInstance().printDebugLogs(TAG, "Media3 is ready")
                onPlayerReadyState()
            }
            ExoPlayer.STATE_ENDED -> {
                LoggerManager.getInstance().printDebugLogs(TAG, "Media3 reached end of content")

            }
            else -> {
                LoggerManager.getInstance().printErrorLogs(TAG, "ERROR : unknown playback state : $exoPlaybackStateInt")
            }
        }
    }

    /**
     * Called by Media3StateManager. It passes the two positions on unchanged.
     */
    override fun onSeek(player: ExoPlayer, previousPosition: Long, currentPosition: Long) {
        this.notifySeek(previousPosition, currentPosition);
    }

    /**
     * Called by Media3StateManager. It stores the player position as the value that getPosition
     * returns.
     */
    override fun onUpdatePlayerPosition(player: ExoPlayer, newPlayerPosition: Long) {
        this.setPosition(newPlayerPosition.toDouble());
    }

    override fun releaseDiversitySession() {
        LoggerManager.getInstance().printErrorLogs(TAG, "releaseDiversitySession")
    }

    /**
     * Only the state manager is released here. The session flags are reset in
     * initSessionPlayerObjects.
     */
    override fun releaseSessionPlayerObjects() {
        Media3StateManager.getInstance().release();
    }

    fun setBitrate(bitrate: Int) {
        this.bitrate = bitrate;
    }

    fun setDuration(duration: Double) {
        this.duration = duration;
    }

    fun setPosition(position: Double) {
        this.position = position;
    }

    fun setVolume(v: Double) {
        this.volume = v;
    }

    inner class PlayerListener : Player.Listener {

        override fun onMetadata(metadata: Metadata) {
            // Hands metadata to the event listener, which forwards only DASH callback events.
            this@Media3Adapter.eventListener.onMetadata(metadata);
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {

            var player = this@Media3Adapter.player
            if (player == null) {
                return;
            }
            // A playWhenReady change reruns the state handling with the current state, so pause
            // and resume are reported even when the playback state itself stays the same.
            onPlayerStateChangedEvent(player.playbackState);
        }

        override fun onPlayerError(error: PlaybackException) {
            LoggerManager.getInstance().printErrorLogs(TAG, "On player error : $error")
            // Player errors use status 3002, apart from the 3003 used for canceled loads. The
            // error code is the numeric PlaybackException code as a string.
            this@Media3Adapter.setStatusCode(3002)
            val statusString = error.errorCode.toString()
            this@Media3Adapter.setPlayerErrorCode(statusString)
            this@Media3Adapter.notifyPlayerError(3002, statusString)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            onPlayerStateChangedEvent(playbackState);
        }

        override fun onVolumeChanged(volume: Float) {
            // The volume is cached before the notify call, so getVolume already returns the new
            // value.
            this@Media3Adapter.setVolume(volume.toDouble());
            this@Media3Adapter.notifyVolumeChanged(this@Media3Adapter.getVolume());
        }
    }
}
