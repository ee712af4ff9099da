/*
 * Connects a media player view to an Android media session for audio played from a service.
 * setAudioConfig builds or reuses an EMVideoView, attaches player and VAST listeners, configures
 * plugins and publishes session metadata. Session commands reach MyMediaSessionCallback, which
 * calls startAudio, playAudio, pauseAudio or stopAndCloseAudio, and these coordinate audio focus,
 * session activity, progress broadcasts and the notification. Player events and ID3 metadata
 * become broadcasts with status and data extras, and PlaybackStateCompat updates in an ad style
 * (playing, stop only) or a content style. setMediaSession and configureNotification must run
 * before setAudioConfig, or the metadata is dropped and the view gets no notification manager.
 */
package com.devbrackets.android.exomedia.service

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log

import androidx.annotation.OptIn
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerNotificationManager

import com.devbrackets.android.exomedia.data.AudioBroadcastConstants
import com.devbrackets.android.exomedia.exomediademo.manager.PlayerManager
import com.devbrackets.android.exomedia.exomediademo.manager.PluginManagerI3
import com.devbrackets.android.exomedia.exomediademo.utils.PluginsConfig
import com.devbrackets.android.exomedia.plugins.AdPluginType
import com.devbrackets.android.exomedia.plugins.comscore.ComscoreHelper
import com.devbrackets.android.exomedia.plugins.comscore.ComscoreVODConfiguration
import com.devbrackets.android.exomedia.plugins.vastreader.PlayerVastAdState
import com.devbrackets.android.exomedia.plugins.vastreader.VastReaderPlugin
import com.devbrackets.android.exomedia.service.media.extensions.toMediaItem
import com.devbrackets.android.exomedia.service.media.extensions.toUri
import com.devbrackets.android.exomedia.service.plugins.PluginAbstractInfo
import com.devbrackets.android.exomedia.service.plugins.PluginCreateComscore
import com.devbrackets.android.exomedia.service.plugins.PluginCreateConviva
import com.devbrackets.android.exomedia.service.plugins.PluginCreateHeartbeat
import com.devbrackets.android.exomedia.service.plugins.PluginCreateLaunch
import com.devbrackets.android.exomedia.service.plugins.PluginCreateOmniture
import com.devbrackets.android.exomedia.service.plugins.PluginCreateVastReader
import com.devbrackets.android.exomedia.ui.widget.EMVideoView
import com.devbrackets.android.exomedia.util.AudioFocusManager
import com.devbrackets.android.exomedia.util.CustomActionsReceiver
import com.devbrackets.android.exomedia.util.NotificationUtils

import java.util.HashMap

/**
 * The opt-in covers the media3 APIs marked unstable that the class uses, such as
 * PlayerNotificationManager. The context passed in is kept in the context field and used for every
 * broadcast, for the view and for the focus manager.
 */
@OptIn(markerClass = [UnstableApi::class])
class AudioServiceBinder(mContext: Context) : Binder() {
    companion object {
        /**
         * Log tag for every Log call here, including those in the inner callback class.
         */
        val tag = AudioServiceBinder::class.java.canonicalName!!
    }

    /**
     * Retrieves the video view bound to this binder
     *
     * @return The Video View instance
     */
    private var videoView: EMVideoView? = null
    /**
     * Rebuilt around the current view by each applyAudioConfig. Play and start request focus, and
     * pause, stop and close abandon it, unless their flag argument is true.
     */
    private var audioFocusManager: AudioFocusManager? = null

    /**
     * Set from outside through setMediaSession. Every use goes through ?., so calls made before it
     * is set, or after release nulls it, do nothing.
     */
    private var mediaSession: MediaSessionCompat? = null
    /**
     * Last configuration applied. configureComscore reads its live flag, onPlay uses it to choose
     * a live-state update, and onStop restarts the service with it.
     */
    private var config: AudioServiceConfig? = null
    /**
     * Created once by configureNotification and then reused. The playing and ad flags are pushed
     * to it so the notification actions follow playback.
     */
    private var customActionsReceiver: CustomActionsReceiver? = null
    /**
     * Replaced by a new main-looper handler each time progress updates start, so only the latest
     * handler and runnable pair can be removed.
     */
    private var handler: Handler? = null
    private var activityClassName: String? = null
    /**
     * Stored by setAudioDelay and applied only when applyAudioDelay runs.
     */
    private var audioDelay: Long = 0
    /**
     * Written by onSeekTo just before seekToPosition reads it.
     */
    private var seekPosition: Long = 0

    /**
     * Retrieves the current value [PlaybackStateCompat]
     *
     * Note: This is the value assigned through
     * [.setPlaybackState]
     *
     * @return An integer representing the PlaybackState
     */
    /**
     * Sets the value for the current [PlaybackStateCompat]
     *
     * @param state An integer representing the PlaybackState
     */
    private var playbackState: Int? = null
    /**
     * Built by configureNotification. applyAudioConfig hands it to the view only if it already
     * exists, and release detaches its player.
     */
    private var playerNotificationManager: PlayerNotificationManager? = null
    /**
     * Retrieves the [Notification] that was last assigned via
     * [.setNotification]
     *
     * @return The last assigned notification
     */
    /**
     * Sets the current notification.
     *
     * @param notification The notification that is being shown as the foreground service
     */
    private var notification: Notification? = null

    /**
     * Id of the notification last posted as ongoing; cleared when that notification is cancelled.
     */
    var notificationId: Int? = null

    private var progressUpdateRunnable: Runnable? = null

    private var playerListener: Player.Listener? = null

    /**
     * This private field is reset to -1 at each progress start and written nowhere else in the
     * class. The runnable's check against 100 therefore passes on every tick, and the loop runs
     * until its callback is removed or the view or media item is missing.
     */
    private var lastProgressPosition: Long = -1

    /**
     * Only stored and reported. setAudioActive and isAudioActive are its only accessors.
     */
    private var audioActive = false

    /**
     * Set after the player listener publishes the live state on a timeline change, so later
     * timeline changes do not publish it again. applyAudioConfig, updatePlaybackState and onStop
     * clear it.
     */
    private var pendingStateUpdate = false

    /**
     * False after each new config and set true by onPlay. While it is false and an ad plays,
     * timeline changes publish the ad-style session state.
     */
    private var playbackStarted = false

    /**
     * Only written here: setResetPending stores it and onPlay clears it.
     */
    private var resetPending = false

    private var context: Context = mContext

    /**
     * Normal speed by default. setPlaybackSpeed only stores it; applyPlaybackSpeed pushes it to
     * the view.
     */
    private var playbackSpeed: Float = 1f

    /**
     * Id of the item last requested through the session. onPlay and onPlayFromMediaId compare the
     * incoming id with it to tell a resume from a new start.
     */
    private var mediaId: String = ""

    /**
     * Publishes a playing state at the current position, which is C.TIME_UNSET for live items. It
     * offers stop while an ad plays and pause otherwise. Clearing pendingStateUpdate lets the next
     * live timeline change publish again. onPlay calls it for live items.
     */
    private fun updatePlaybackState() {
        pendingStateUpdate = false
        Log.i(tag, "runnable for metadata")
        val stateBuilder = PlaybackStateCompat.Builder()
        stateBuilder.setState(PlaybackStateCompat.STATE_PLAYING, playbackPosition, 1.0f)
        stateBuilder.setActions(
            if (videoView != null && videoView!!.isPlayingAnAd)
                PlaybackStateCompat.ACTION_STOP
            else
                PlaybackStateCompat.ACTION_PAUSE
        )
        setDurationExtras(stateBuilder)
        mediaSession?.setPlaybackState(stateBuilder.build())
    }

    /**
     * Registered on the view as its ID3 metadata listener in applyAudioConfig, and also called
     * directly by the send...Gpi methods. The apply block replaces the action given to the
     * constructor, so every broadcast carries gpiStateAction. The status extra names the event and
     * the data extra carries its value.
     */
    private val metadataListener: DefaultMetadataListener = object : DefaultMetadataListener() {
        override fun onProgramChange(programName: String) {
            Log.i(tag, "MetadataListener - onChangeProgramGpi :: $programName")
            context.sendBroadcast(Intent(AudioBroadcastConstants.listeningAudioAction).apply {
                action = AudioBroadcastConstants.gpiStateAction
                putExtra("AudioBroadcastConstants.EXTRA_DATA_STATUS", AudioBroadcastConstants.changeProgramState)
                putExtra("AudioBroadcastConstants.EXTRA_DATA", programName)
            })
        }

        override fun onLiveStart() {
            Log.i(tag, "MetadataListener - onLiveGpi!")
            context.sendBroadcast(Intent(AudioBroadcastConstants.listeningAudioAction).apply {
                action = AudioBroadcastConstants.gpiStateAction
                putExtra("AudioBroadcastConstants.EXTRA_DATA_STATUS", AudioBroadcastConstants.liveState)
            })
        }

        override fun onAdvertisement(advCount: Double) {
            Log.i(tag, "MetadataListener - onAdvGpi")
            context.sendBroadcast(Intent(AudioBroadcastConstants.listeningAudioAction).apply {
                action = AudioBroadcastConstants.gpiStateAction
                putExtra("AudioBroadcastConstants.EXTRA_DATA_STATUS", AudioBroadcastConstants.advState)
                // The count is sent as text, so the 2.0 passed by sendAdvGpi arrives as "2.0".
                putExtra("AudioBroadcastConstants.EXTRA_DATA", advCount.toString())
            })
        }
    }

    /**
     * Copies each plugin's settings into the shared PluginsConfig singleton, then hands the view
     * to PluginManagerI3 to finish setup. Null entries and unmatched types fall through the when
     * and are skipped. The ad plugin type stays OTHER unless a VastReader entry is present; with
     * several entries, the last one wins. It reads the videoView field, so it must run after
     * applyAudioConfig has stored the view.
     */
    private fun configurePlugins(abstractInfo: List<PluginAbstractInfo?>) {
        var adPluginType = AdPluginType.OTHER
        for (abstractPlugin in abstractInfo) {
            when (abstractPlugin) {
                is PluginCreateComscore -> configureComscore(abstractPlugin)
                is PluginCreateOmniture -> configureOmniture(abstractPlugin)
                is PluginCreateHeartbeat -> configureHeartbeat(abstractPlugin)
                is PluginCreateVastReader -> {
                    configureVastReader(abstractPlugin)
                    adPluginType = abstractPlugin.vastReaderData.adPluginType
                }

                is PluginCreateLaunch -> configureLaunch(abstractPlugin)
                is PluginCreateConviva -> configureConviva(abstractPlugin)
            }
        }

        //Finishes the plugin setup
        val plugins = PluginManagerI3.getOrCreateInstance(context, videoView, PluginsConfig.getInstance())
        // Runs after the loop, so every PluginsConfig field is filled before plugins are set up.
        plugins.setupPlugins(adPluginType)
    }

    /**
     * Starts a loop on the main thread that broadcasts position and duration every 250 ms, with
     * the first tick posted at once.
     */
    private fun startProgressUpdates() {
        lastProgressPosition = -1
        // Each call replaces both handler and runnable. removeProgressUpdates can only cancel the
        // most recent pair, so the previous pair is cancelled here before restarting.
        removeProgressUpdates()
        handler = Handler(Looper.getMainLooper())

        progressUpdateRunnable = object : Runnable {
            override fun run() {
                // Returning here without rescheduling ends the loop once the view or its media
                // item is gone.
                if (videoView == null || videoView!!.currentMediaItem == null) {
                    return
                }

                val intent = Intent(AudioBroadcastConstants.listeningAudioAction).apply {
                    action = AudioBroadcastConstants.progressPositionAction
                    // Live items send -1 as status and no duration. On-demand items send the
                    // position in ms and the duration property as text; for example, 15000 with
                    // data "180000" for a three-minute item.
                    when (videoView!!.currentMediaItem!!.isLive) {
                        true -> putExtra("AudioBroadcastConstants.EXTRA_DATA_STATUS", -1L)
                        else -> {
                            putExtra("AudioBroadcastConstants.EXTRA_DATA_STATUS", videoView!!.currentPosition)
                            putExtra("AudioBroadcastConstants.EXTRA_DATA", duration.toString())
                        }
                    }
                }

                // Both branches add the status extra, so a broadcast goes out on every tick that
                // gets past the null check.
                if (intent.hasExtra("AudioBroadcastConstants.EXTRA_DATA_STATUS")) {
                    context.sendBroadcast(intent)
                }

                // Reschedules itself every 250 ms
                if (lastProgressPosition < 100) {
                    handler?.postDelayed(this, 250)
                }
            }
        }.also {
            handler?.post(it)
        }
    }

    /**
     * Pauses audio.
     */
    fun pauseAudio(isPaused: Boolean = false) {
        // Pauses the view, reports the pause to plugins and sets the notification actions to
        // not-playing. Passing true keeps audio focus; the default false abandons it. Progress
        // broadcasts are not stopped here.
        videoView?.apply {
            pause()
            onPluginsPlayPauseClicked(false)
            if (!isPaused) audioFocusManager?.abandonAudioFocus()
            updateNotificationUI(false)
        }
    }

    /**
     * Cancels only the runnable of the current handler. Before the first start both fields are
     * null and nothing happens.
     */
    private fun removeProgressUpdates() {
        progressUpdateRunnable?.let { handler?.removeCallbacks(it) }
    }

    /**
     * Plays audio.
     */
    fun playAudio(isPlaying: Boolean = false) {
        // Resumes the view. It stores the current position as storedContentPosition, reports play
        // to plugins and starts the view unless an ad is playing, in which case start is skipped.
        // Passing true skips the focus request. Unlike startAudio, it neither activates the
        // session nor restarts progress updates.
        videoView?.apply {
            storedContentPosition = videoView!!.currentPosition
            onPluginsPlayPauseClicked(true)
            if (!isPlayingAnAd) {
                start()
            }
            if (!isPlaying) audioFocusManager?.requestAudioFocus()
            updateNotificationUI(true)
        }
    }

    /**
     * Puts the duration under METADATA_KEY_DURATION: C.TIME_UNSET for a live item, otherwise the
     * view's duration. Without a view the key is left out and empty extras are set. Every
     * PlaybackStateCompat built here goes through it.
     */
    private fun setDurationExtras(stateBuilder: PlaybackStateCompat.Builder) {
        val extras = Bundle()
        val duration: Number? = if (videoView != null && videoView!!.currentMediaItem != null && videoView!!.currentMediaItem!!.isLive) {
            C.TIME_UNSET
        } else {
            videoView?.duration
        }

        duration?.let {
            extras.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, it.toLong())
        }
        stateBuilder.setExtras(extras)
    }

    private fun setActivityClassName(activityClassName: String) {
        this.activityClassName = activityClassName
    }

    /**
     * Writes the Comscore settings into the shared PluginsConfig and registers
     * buildComscoreMetadata as the callback for ad reports. The live flag comes from this.config,
     * which applyAudioConfig sets before plugins are configured; without a config the flag is left
     * untouched.
     */
    private fun configureComscore(comscore: PluginCreateComscore) {
        val pluginsConfig = PluginsConfig.getInstance()
        pluginsConfig.metadataMap = comscore.contentHashMap
        pluginsConfig.setReportAdListener { adDuration: Int -> this.buildComscoreMetadata(adDuration) }
        pluginsConfig.limit = ComscoreVODConfiguration.getMediaType()
        pluginsConfig.count = comscore.longFormOnDemand
        pluginsConfig.isDebugMode = comscore.isAudio
        config?.let { ComscoreHelper.setLive(it.mediaItemBasic.isLive) }
    }

    /**
     * Builds the ad metadata map for the given ad duration through ComscoreHelper; the log line
     * only records the duration.
     */
    private fun buildComscoreMetadata(adDuration: Int): HashMap<*, *> {
        Log.i(tag, "onAdStarted send ad metadata comscore with duration = $adDuration")

        return ComscoreHelper.createAdMetadata(adDuration)
    }

    /**
     * This and the configure methods below each copy one plugin's data into the matching
     * PluginsConfig field, so a later entry of the same type overwrites an earlier one.
     */
    private fun configureConviva(conviva: PluginCreateConviva) {
        Log.i(tag, "is convivaEnabled configureConviva")
        PluginsConfig.getInstance().convivaConfig = conviva.convivaConfig
    }

    private fun configureHeartbeat(heartbeat: PluginCreateHeartbeat) {
        PluginsConfig.getInstance().heartbeatData = heartbeat.heartbeatInitializationData
    }

    private fun configureLaunch(launch: PluginCreateLaunch) {
        PluginsConfig.getInstance().launchData = launch.launchData
    }

    private fun configureOmniture(omniture: PluginCreateOmniture) {
        PluginsConfig.getInstance().omnitureData = omniture.omnitureData
    }

    private fun configureVastReader(vastReader: PluginCreateVastReader) {
        PluginsConfig.getInstance().vastReaderData = vastReader.vastReaderData
    }

    /**
     * Set the video from an [AudioServiceConfig]
     *
     * @param config The configuration to use for the media playback
     */
    private fun applyAudioConfig(config: AudioServiceConfig) {
        // Resetting these flags lets timeline events for the new media publish the ad or live
        // state again.
        pendingStateUpdate = false
        playbackStarted = false

        // Stored before configurePlugins runs, because configureComscore reads it.
        this.config = config

        // An existing view is reused; the player listener added by an earlier call is removed
        // before a new one is added. A new AudioFocusManager is built on every call.
        val videoView = videoView ?: EMVideoView(context)
        audioFocusManager = AudioFocusManager(context, this, videoView)

        // The timeline listener reads this item with !! when checking for live, so it is set
        // before that listener is attached.
        videoView.currentMediaItem = config.mediaItemBasic
        videoView.setId3MetadataListener(metadataListener)

        if (playerNotificationManager != null) {
            // The view gets the notification manager only when configureNotification ran earlier;
            // otherwise the view's own value is left as it is.
            videoView.playerNotificationManager = playerNotificationManager!!
        }

        if (config.currentPlaylistItems != null) {
            val player = videoView.videoViewImpl.exoPlayer
            // Queues every playlist item, starting at index 0 from its default position
            // (C.TIME_UNSET).
            player.setMediaItems(config.currentPlaylistItems.map { it.toMediaItem() }, 0, C.TIME_UNSET)
        }

        playerListener?.let { videoView.videoViewImpl.exoPlayer.removeListener(it) }
        playerListener = object : Player.Listener {
            // Publishes a session state on timeline changes. It uses the ad style before playback
            // has started while an ad plays, or the live style for live content when no live
            // update is pending. videoViewValue reads the binder field, which holds this view only
            // after this method stores it; videoView here is the captured local. Each update is
            // posted to the main looper.
            override fun onTimelineChanged(timeline: Timeline, @Player.TimelineChangeReason reason: Int) {
                val stateBuilder = PlaybackStateCompat.Builder()

                // pendingStateUpdate is not set on this path, so the ad state is published again
                // on each timeline change until onPlay marks playback started.
                if (!playbackStarted && videoViewValue != null && videoViewValue!!.isPlayingAnAd) {
                    Handler(Looper.getMainLooper()).post {
                        stateBuilder.setState(PlaybackStateCompat.STATE_PLAYING, C.TIME_UNSET, 1.0f)
                        stateBuilder.setActions(PlaybackStateCompat.ACTION_STOP)
                        setDurationExtras(stateBuilder)
                        stateBuilder.build()
                        mediaSession?.setPlaybackState(stateBuilder.build())
                    }
                    Log.i(tag, "AUTO onTimelineChanged update AD setPlaybackState")
                    return
                }
                // For content, only live items get an update; on-demand items leave the session
                // state as it is.
                if (videoViewValue != null && !videoViewValue!!.isPlayingAnAd && !pendingStateUpdate) {
                    if (videoView.currentMediaItem!!.isLive) {
                        Handler(Looper.getMainLooper()).post {
                            stateBuilder.setState(PlaybackStateCompat.STATE_PLAYING, C.TIME_UNSET, 1.0f)
                            stateBuilder.setActions(PlaybackStateCompat.ACTION_PAUSE)
                            setDurationExtras(stateBuilder)
                            stateBuilder.build()
                            mediaSession?.setPlaybackState(stateBuilder.build())
                        }
                        Log.i(tag, "AUTO onTimelineChanged update LIVE setPlaybackState")
                        // Set at once, before the posted update runs, so a second timeline change
                        // in between posts nothing more.
                        pendingStateUpdate = true
                    }
                }
            }

            // Maps the player state to a broadcast state, with an ad taking precedence.
            // STATE_READY with playWhenReady true and no ad gives playingState; STATE_READY with
            // playWhenReady false gives pausedState; STATE_BUFFERING matches none, and nothing is
            // sent. The playbackState parameter shadows the field of the same name.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                val playingState = playbackState == Player.STATE_READY && playWhenReady
                val stoppingState = playbackState == Player.STATE_IDLE && playWhenReady
                val pausedState = playbackState == Player.STATE_READY && !playWhenReady
                var state: String? = null

                //Checks for the specific state
                if (isPlayingAd) {
                    state = AudioBroadcastConstants.playingAdState
                } else if (pausedState) {
                    state = AudioBroadcastConstants.pausedState
                } else if (playingState) {
                    state = AudioBroadcastConstants.playingState
                } else if (stoppingState) {
                    state = AudioBroadcastConstants.stoppedState
                }

                //Broadcasts the new play state (if there is one)
                val intent = Intent(AudioBroadcastConstants.listeningAudioAction)
                // The action is replaced and the broadcast sent only when a state was matched.
                state?.let {
                    intent.action = AudioBroadcastConstants.playingStateAction
                    intent.putExtra("AudioBroadcastConstants.EXTRA_DATA_STATUS", it)
                    // The session is switched to the ad-style state (playing, stop action only)
                    // only while an ad plays.
                    if (isPlayingAd) updatePlaybackStateForAd()
                    context.sendBroadcast(intent)
                }
            }

            // Any player error is broadcast as errorState with the text of its cause. A missing
            // cause becomes "null" through Kotlin's nullable toString.
            override fun onPlayerError(error: PlaybackException) {
                context.sendBroadcast(Intent(AudioBroadcastConstants.listeningAudioAction).apply {
                    action = AudioBroadcastConstants.playingStateAction
                    putExtra("AudioBroadcastConstants.EXTRA_DATA_STATUS", AudioBroadcastConstants.errorState)
                    putExtra("AudioBroadcastConstants.EXTRA_DATA", error.cause.toString())
                })
            }
        }.also { videoView.videoViewImpl.exoPlayer.addListener(it) }

        // Called when a VAST ad starts. It broadcasts playingAdState, adds the VAST text when
        // present, and switches the session to the ad-style state before the broadcast.
        videoView.videoViewImpl.setPlayerVastAdPlaying(object : PlayerVastAdState {
            override fun onPlayingAdStatus(abstractVAST: String?) {
                val intent = Intent(AudioBroadcastConstants.listeningAudioAction)
                intent.action = AudioBroadcastConstants.playingStateAction
                intent.putExtra("AudioBroadcastConstants.EXTRA_DATA_STATUS", AudioBroadcastConstants.playingAdState)
                if (abstractVAST != null) {
                    intent.putExtra("AudioBroadcastConstants.EXTRA_DATA", abstractVAST)
                }

                updatePlaybackStateForAd()
                context.sendBroadcast(intent)
                Log.i(tag, "AUTO onPlayingAdStatus")
            }
        })

        // The field is set only now, after the listeners exist. bindMediaItem and configurePlugins
        // both read the field, so they must stay after this line.
        this.videoView = videoView
        PlayerManager.getInstance().bindMediaItem(this.videoView, config.mediaItemBasic)
        configurePlugins(config.pluginAbstractInfos)
    }

    /**
     * Stops the audio playback.
     *
     * @param isStopped If the audioFocusManager should be updated
     */
    fun stopAudio(isStopped: Boolean = false) {
        // Stops the view, cancels progress broadcasts, deactivates the session and sets the
        // notification to not-playing. The view itself is kept. Passing true keeps audio focus.
        videoView?.run {
            stopVideo()
            removeProgressUpdates()
            if (!isStopped) {
                audioFocusManager?.abandonAudioFocus()
            }
            mediaSession?.setActive(false)
            updateNotificationUI(false)
        }
    }

    /**
     * Pushes the playing flag to the custom actions and asks the notification manager to rebuild.
     * Without a view nothing happens.
     */
    private fun updateNotificationUI(isAudioPlaying: Boolean) {
        videoView?.run {
            Log.d(AudioServiceBinder.tag, "updateNotificationUI :: $isAudioPlaying")
            customActionsReceiver?.updatePlayingActions(isAudioPlaying)
            playerNotificationManager?.invalidate()
        }
    }

    /**
     * Reports the value last given to setPlaybackState; nothing else in the class reads it.
     */
    val playbackStateValue: Int?
        get() = playbackState

    /**
     * The view's duration truncated to Int, or 0 without a view; progress broadcasts send it as
     * text.
     */
    val duration: Int
        get() = videoView?.let { videoView -> videoView.duration.toInt() } ?: 0

    val isPlaybackStarted: Boolean
        get() = playbackStarted

    fun isPendingStateUpdate(): Boolean {
        return pendingStateUpdate
    }

    val hasConfig: Boolean
        get() = config != null

    fun updateCustomActions(isPlaying: Boolean) {
        customActionsReceiver?.setPlaying(isPlaying)
    }

    /**
     * Returns the view's isPaused, or false without a view. isPlaying and isPlayingAd below follow
     * the same pattern.
     */
    val isPaused: Boolean
        get() {
            videoView?.run {
                return isPaused
            } ?: return false
        }

    val isAudioActive: Boolean
        get() = audioActive

    val isPlaying: Boolean
        get() {
            videoView?.run {
                return isPlaying
            } ?: return false
        }

    /**
     * False without a view, since a null state never equals STATE_BUFFERING; isStopped below works
     * the same way.
     */
    val isBuffering: Boolean
        get() = videoView?.videoViewImpl?.exoPlayer?.playbackState == Player.STATE_BUFFERING

    /**
     * True while a bound player holds no media to play (idle), as after stopAudio.
     */
    val isStopped: Boolean
        get() = videoView?.videoViewImpl?.exoPlayer?.playbackState == Player.STATE_IDLE

    val isPlayingAd: Boolean
        get() {
            videoView?.run {
                return isPlayingAnAd
            } ?: return false
        }

    val isVideoViewReleased: Boolean
        get() = videoView == null


    /**
     * onSeekTo stores the position with setSeekPosition right before calling this.
     */
    fun seekToPosition() {
        videoView?.seekTo(seekPosition, true)
    }

    /**
     * Applies the config, then publishes session metadata: from mediaItemBasic when the playlist
     * is empty, otherwise from the first playlist item. The session must already be set through
     * setMediaSession, or the metadata is dropped.
     */
    fun setAudioConfig(audioServiceConfig: AudioServiceConfig) {
        applyAudioConfig(audioServiceConfig)
        setActivityClassName(audioServiceConfig.activityClassName)
        if (audioServiceConfig.currentPlaylistItems.isEmpty()) {
            audioServiceConfig.mediaItemBasic?.let { mediaItemBasic ->
                Log.i(tag, "AUTO binder onActionStart setAudioConfig - " + mediaItemBasic.title + " currentPlaylistItems is empty!!!!")
                mediaSession?.setMetadata(
                    MediaMetadataCompat.Builder()
                        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, mediaItemBasic.title)
                        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, mediaItemBasic.secondTitle)
                        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, mediaItemBasic.artworkUrl)
                        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, mediaItemBasic.duration.toLong())
                        .build()
                )
            }
            Log.i(tag, "AUTO binder onActionStart - service started with mediaItemBasic metadata!")
        } else {
            Log.i(tag, "AUTO binder onActionStart - service started with currentPlaylistItems metadata!")
            // The album art uri of the first item goes through toUri and back to text for the icon
            // key. Title, subtitle and duration are copied under the display and duration keys.
            audioServiceConfig.currentPlaylistItems[0]?.let { metadata ->
                Log.i(tag, "AUTO binder onActionStart setAudioConfig - " + metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE))
                mediaSession?.setMetadata(
                    MediaMetadataCompat.Builder()
                        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE))
                        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE))
                        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI).toUri().toString())
                        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION))
                        .build()
                )
            }
        }
    }

    fun setMediaId(mediaId: String) {
        this.mediaId = mediaId
    }

    fun setMediaSession(session: MediaSessionCompat?) {
        mediaSession = session
    }

    fun setAudioDelay(delay: Long) {
        audioDelay = delay
    }

    fun setNotification(notification: Notification?) {
        this.notification = notification
    }

    fun setPlaybackState(playbackState: Int?) {
        this.playbackState = playbackState
    }

    fun setAudioActive(isAudioActive: Boolean) {
        this.audioActive = isAudioActive
    }

    /**
     * Pushes the stored speed, 1 unless setPlaybackSpeed changed it, to the view.
     */
    fun applyPlaybackSpeed() {
        videoView?.setPlaybackSpeed(playbackSpeed)
    }

    /**
     * When the view asks for a retry without ads, removes the VastReaderPlugin from its plugin
     * list, clears that flag and starts audio again. The loop keeps the last matching index, so
     * with two VAST plugins only the later one is removed. If the view's flag is false, nothing
     * happens.
     */
    fun retryWithoutAd() {
        if (videoView != null) {
            if (videoView!!.getRetryConnectionWithoutAd()) {
                val pluginList = videoView!!.pluginList
                var vastPluginIndex = -1
                for (i in pluginList.indices) {
                    if (pluginList[i] is VastReaderPlugin) {
                        vastPluginIndex = i
                    }
                }
                if (vastPluginIndex != -1) {
                    pluginList.removeAt(vastPluginIndex)
                }
                videoView!!.setRetryConnectionWithoutAd(false)
                startAudio()
            }
        } else {
            stopAndCloseAudio()
        }
    }

    fun setPlaybackSpeed(playbackSpeed: Float) {
        this.playbackSpeed = playbackSpeed
    }


    /**
     * True only for content playback: the view is playing and no ad is running.
     */
    fun isPlayingContent(): Boolean {
        return videoView != null && videoView!!.isPlaying && !videoView!!.isPlayingAnAd
    }

    fun setResetPending(resetPending: Boolean) {
        this.resetPending = resetPending
    }

    fun setSeekPosition(seekPosition: Long) {
        this.seekPosition = seekPosition
    }

    fun setPlaybackStarted(playbackStarted: Boolean) {
        this.playbackStarted = playbackStarted
    }


    fun setPendingStateUpdate(pendingStateUpdate: Boolean) {
        this.pendingStateUpdate = pendingStateUpdate
    }

    /**
     * Starts the audio playback.
     */
    fun startAudio(isStart: Boolean = false) {
        // Activates the session, resumes the view through PlayerManager and reports play to
        // plugins. It then restarts the progress loop, which first cancels any earlier loop. Focus
        // is requested unless isStart is true.
        Log.i(tag, "AUTO startAudio mediacallback")
        videoView?.run {
            mediaSession?.isActive = true
            // Paired with unlistenNetworkChanges in stopAndCloseAudio.
            listenNetworkChangesIfNecessary()
            PlayerManager.getInstance().resume(this)
            onPluginsPlayPauseClicked(true)
            startProgressUpdates()
            if (!isStart) audioFocusManager?.requestAudioFocus()
            updateNotificationUI(true)
        }
    }

    /**
     * Tears down playback: stops network listening and progress broadcasts, makes the release
     * call, abandons focus unconditionally, deactivates the session and sets the notification to
     * not-playing. onStop and onPlayFromMediaId call it during ads before stopping the service.
     */
    fun stopAndCloseAudio() {
        videoView?.run {
            unlistenNetworkChanges()
            removeProgressUpdates()
            release()
            audioFocusManager?.abandonAudioFocus()
            mediaSession?.setActive(false)
            updateNotificationUI(false)
            videoView = null
            Log.i(AudioServiceBinder.tag, "AUTO stopAndCloseAudio")
        }
    }

    /**
     * Audio addDelay
     */
    fun applyAudioDelay() {
        // Applies the delay stored by setAudioDelay.
        videoView?.addDelayAudio(audioDelay)
    }

    /**
     * On advertise gpi
     */
    fun sendAdvGpi() {
        // Sends the advertisement broadcast with a count of 2.0, through the same listener the
        // view uses.
        metadataListener.onAdvertisement(2.0)
    }

    /**
     * Detaches the player from the notification manager and releases the session. With
     * mediaSession null afterwards, every session call here does nothing until setMediaSession
     * supplies a new one.
     */
    fun release() {
        playerNotificationManager?.setPlayer(null)
        mediaSession?.release()
        mediaSession = null
    }

    /**
     * Send change program gpi
     */
    fun sendChangeProgramGpi() {
        // Sends a program-change broadcast with a fixed program name instead of ID3 data.
        metadataListener.onProgramChange("FAKE_CHANGE_PROGRAM_EVENT")
    }

    val playerActivityClassName: String?
        get() = activityClassName

    /**
     * Send live gpi
     */
    fun sendLiveGpi() {
        metadataListener.onLiveStart()
    }

    /**
     * C.TIME_UNSET for a live item, the view's position in ms otherwise, and 0 without a view.
     */
    val playbackPosition: Long
        get() {
            videoView?.let { view ->
                if (view.currentMediaItem != null && view.currentMediaItem!!.isLive) {
                    return C.TIME_UNSET
                }
            }
            return videoView?.currentPosition ?: 0
        }

    /**
     * Brings the session, focus and notification in line with the view. It clears the custom
     * playing flag, requests focus, and sets the session active when playing or inactive
     * otherwise. During an ad it republishes the ad-style state; otherwise it refreshes the
     * notification.
     */
    fun refreshAudioState() {
        videoView?.run {
            updateCustomActions(false)

            if (isPlaying) {
                mediaSession?.setActive(true)
            }

            audioFocusManager?.requestAudioFocus()
            if (!isPlaying) {
                mediaSession?.setActive(false)
            }
            if (isPlayingAd) {
                updatePlaybackStateForAd()
            } else {
                updateNotificationUI(isPlaying)
            }
        }
    }

    val handlerValue: Handler?
        get() = handler

    /**
     * Configures the notification to display media parameters.
     *
     * @param audioConfig The configuration for the audio playback
     * @param service   The Service related to the playback
     */
    fun configureNotification(audioConfig: AudioServiceConfig, service: AudioService) {
        // The receiver is created once and kept, so its close and stop buttons come from the first
        // config. The notification manager is rebuilt on every call.
        if (customActionsReceiver == null)
            customActionsReceiver = CustomActionsReceiver(context, audioConfig.isWithCloseButton, audioConfig.isWithStopButton, 3425)
        playerNotificationManager = NotificationUtils.createNotificationManager(customActionsReceiver, context, audioConfig, this, service)
    }

    fun getConfigValue(): AudioServiceConfig? {
        return config
    }

    /**
     * Maps media session commands to binder calls. It reads the session controller's state and
     * metadata to tell whether a play request resumes the paused item or starts a new one. A pause
     * or stop that arrives during an ad restarts the whole service.
     */
    inner class MyMediaSessionCallback : MediaSessionCompat.Callback() {
        private val audioServiceBinder: AudioServiceBinder = this@AudioServiceBinder

        /**
         * Publishes a paused state at the current position, offering play/pause, with the same
         * duration extras.
         */
        private fun applyPausedState(binder: AudioServiceBinder) {
            val stateBuilder = PlaybackStateCompat.Builder()
            stateBuilder.setState(PlaybackStateCompat.STATE_PAUSED, binder.playbackPosition, 1.0f)
            stateBuilder.setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE)
            binder.setDurationExtras(stateBuilder)
            binder.mediaSessionValue?.setPlaybackState(stateBuilder.build())
        }

        override fun onPlay() {
            super.onPlay()

            // Holds the session's PlaybackStateCompat state code, not a boolean.
            var isPlaying: Int? = null
            var newMediaId: String? = null

            // Access the mediaSession from the AudioServiceBinder
            audioServiceBinder.mediaSessionValue?.let { session ->
                session.controller?.playbackState?.let { playbackState ->
                    isPlaying = playbackState.state
                }
            }
            audioServiceBinder.mediaSessionValue?.let { session ->
                session.controller?.metadata?.let { metadata ->
                    metadata.description?.let { description ->
                        newMediaId = description.mediaId
                    }
                }
            }

            // Check if the current player state is paused and the mediaId is the same
            if (isPlaying != null && isPlaying == PlaybackStateCompat.STATE_PAUSED && newMediaId == audioServiceBinder.mediaIdValue) {
                Log.d(tag, "Reanudando en lugar de iniciar un nuevo audio")
                // Resume path: the session is paused on the same media id, so the existing view
                // continues in place.
                audioServiceBinder.playAudio()
            } else {
                // Every other case, such as a first play or a new id, goes through startAudio.
                audioServiceBinder.startAudio()
            }

            // Common actions regardless of whether it's resuming or starting playback
            Log.i(tag, "AUTO MyMediaSessionCallback startAudio")
            // Marks playback as started, which stops the timeline listener from publishing the
            // pre-play ad state.
            audioServiceBinder.setPlaybackStarted(true)

            audioServiceBinder.getConfigValue()?.let { config ->
                config.mediaItemBasic?.let { mediaItemBasic ->
                    if (mediaItemBasic.isLive) {
                        // Live items get an immediate playing state, which also clears
                        // pendingStateUpdate.
                        audioServiceBinder.updatePlaybackState()
                    }
                }
            }
            audioServiceBinder.setResetPending(false)
            // The id is stored only when the session metadata carried one.
            newMediaId?.let { newId ->
                audioServiceBinder.setMediaId(newId)
            }
        }

        /**
         * During an ad, a pause is handled as a stop. Otherwise the view is paused with the
         * default focus handling, and the paused state is posted to the main looper.
         */
        override fun onPause() {
            super.onPause()
            val isPlayingAd = audioServiceBinder.videoViewValue != null && audioServiceBinder.videoViewValue!!.isPlayingAnAd
            if (isPlayingAd) {
                onStop()
            } else {
                Log.i(tag, "AUTO MyMediaSessionCallback stop callback onPause")
                audioServiceBinder.pauseAudio()
                Handler(Looper.getMainLooper()).post {
                    applyPausedState(audioServiceBinder)
                }
            }

        }

        /**
         * Acts only during an ad: it closes audio, stops and relaunches the service, starts it
         * again with the last config and reactivates the session. Outside ads, a stop only clears
         * pendingStateUpdate.
         */
        override fun onStop() {
            super.onStop()
            val isPlayingAd = audioServiceBinder.videoViewValue != null && audioServiceBinder.videoViewValue!!.isPlayingAnAd
            if (isPlayingAd) {
                audioServiceBinder.stopAndCloseAudio()
                AudioService.stop(audioServiceBinder.context)
                AudioService.launch(audioServiceBinder.context)
                // Reads the config this binder still holds, so the restart reuses the same
                // settings.
                audioServiceBinder.getConfigValue()?.let { AudioService.startWithConfig(audioServiceBinder.context, it) }
                audioServiceBinder.mediaSessionValue?.isActive = true
                Log.i(tag, "AUTO MyMediaSessionCallback stop callback")
            } else {
                Log.i(tag, "AUTO MyMediaSessionCallback stop callback DO NOTHING")
            }
            audioServiceBinder.setPendingStateUpdate(false)
        }

        /**
         * Stores the position, then seeks through the binder field rather than passing pos
         * directly.
         */
        override fun onSeekTo(pos: Long) {
            super.onSeekTo(pos)
            audioServiceBinder.setSeekPosition(pos)
            audioServiceBinder.seekToPosition()
        }

        /**
         * Resumes when the session is paused on the same id. Otherwise it closes audio and stops
         * the service if an ad is playing, then records the new id. This method itself does not
         * start playback in that case.
         */
        override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
            super.onPlayFromMediaId(mediaId, extras)

            var isPlaying: Int? = null

            // Access the mediaSession from the AudioServiceBinder
            audioServiceBinder.mediaSessionValue?.let { session ->
                session.controller?.playbackState?.let { playbackState ->
                    isPlaying = playbackState.state
                }
            }

            // Check if the current player state is paused and the mediaId is the same
            if (isPlaying != null && isPlaying == PlaybackStateCompat.STATE_PAUSED && mediaId == audioServiceBinder.mediaIdValue) {
                Log.d(tag, "onPlayFromMediaId Reanudando en lugar de iniciar un nuevo audio")
                audioServiceBinder.playAudio()
            } else {
                if (audioServiceBinder.isPlayingAd) {
                    // Stop and close the current audio
                    audioServiceBinder.stopAndCloseAudio()

                    // Stop the service
                    AudioService.stop(audioServiceBinder.context)
                }
                Log.i(tag, "AUTO MyMediaSessionCallback mediaId: $mediaId")
                mediaId?.let {
                    audioServiceBinder.setMediaId(mediaId)
                }
            }
        }
    }

    /**
     * While an ad plays, refreshes the custom actions and the notification. It then publishes a
     * playing state with unknown position, stop as the only action and the usual duration extras.
     * That last part runs whenever a view exists, not only during an ad.
     */
    fun updatePlaybackStateForAd() {
        videoView?.run {
            if (isPlayingAd) {
                Log.d(AudioServiceBinder.tag, "updateNotificationUIWhileAdPlaying :: $isPlaying isPlayingAd $isPlayingAd")
                customActionsReceiver?.updateActions(isPlaying, isPlayingAd)
                playerNotificationManager?.invalidate()
            }

            // Create a new PlaybackStateCompat.Builder to configure the playback state
            val playbackStateBuilder = PlaybackStateCompat.Builder()

            // Set the playback state to STATE_PLAYING and enable the ACTION_STOP action
            playbackStateBuilder.setState(PlaybackStateCompat.STATE_PLAYING, C.TIME_UNSET, 1.0f, C.TIME_UNSET)
            playbackStateBuilder.setActions(PlaybackStateCompat.ACTION_STOP)
            setDurationExtras(playbackStateBuilder)

            // Build the PlaybackStateCompat object
            val playbackState = playbackStateBuilder.build()
            mediaSession?.setPlaybackState(playbackState)
        }
    }

    /**
     * Read-only accessors for private fields, used by the inner callback class and by other
     * callers.
     */
    val lastProgressPositionValue: Long
        get() = lastProgressPosition
    val mediaIdValue: String
        get() = mediaId
    val videoViewValue: EMVideoView?
        get() = videoView
    val mediaSessionValue: MediaSessionCompat?
        get() = mediaSession
    val notificationValue: Notification?
        get() = notification
}
