/*
 * Forwards player and ad callbacks to the Conviva SDK. The constructor initializes
 * ConvivaAnalytics. startSession (through updateConfig and initVideoAnalytics) builds a video
 * analytics session and an ad analytics session bound to it, then reports the playback request
 * with content metadata. The listener overrides then forward playback state, bitrate, playhead,
 * seek and error metrics. Ad callbacks open a break only once per break through adBreakStarted,
 * start per-ad sessions with metadata merged from the config and the PTAdEvent, and close the
 * break in onPlayerInitialized. Flags such as sessionActive, paused and pausedInBackground decide
 * which callbacks report, and cached bitrates let resume resend them to a rebuilt session.
 */
package com.devbrackets.android.exomedia.plugins.conviva

import android.content.Context
import android.util.Log
import com.conviva.sdk.ConvivaAdAnalytics
import com.conviva.sdk.ConvivaAnalytics
import com.conviva.sdk.ConvivaSdkConstants
import com.conviva.sdk.ConvivaVideoAnalytics
import com.devbrackets.android.exomedia.core.internal.IMediaPlayer
import com.devbrackets.android.exomedia.data.PlayerFormat
import com.devbrackets.android.exomedia.extension.extractHost
import com.devbrackets.android.exomedia.listener.OnPlayerStateListener
import com.devbrackets.android.exomedia.plugins.I3Plugin
import com.devbrackets.android.exomedia.plugins.PTAdEvent
import com.devbrackets.android.exomedia.ui.widget.EMVideoView
import com.devbrackets.android.exomedia.util.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Implements both the plugin callbacks and OnPlayerStateListener; onPrepared registers this
 * instance as the view's player change listener, and that registration is what routes
 * onPlayerStateChanged here.
 */
class ConvivaPlugin(private val context: Context, config: ConvivaConfig) : I3Plugin,
    OnPlayerStateListener {

        /**
         * Filled only in init, and only when a gateway URL is configured.
         */
        private val settings: HashMap<String, Any?> = HashMap<String, Any?>()
        /**
         * Replaced by updateConfig; every metadata builder reads the current value at call time,
         * so the order of replacement matters.
         */
        private var config: ConvivaConfig

        /**
         * Created in initVideoAnalytics; release calls elsewhere keep the reference, and only
         * initVideoAnalytics replaces it.
         */
        private var videoAnalytics: ConvivaVideoAnalytics? = null
        /**
         * Rebuilt in initVideoAnalytics, onAdCompleted and onAdRequestFailed, each time bound to
         * whatever videoAnalytics holds then.
         */
        private var adAnalytics: ConvivaAdAnalytics? = null

        /**
         * Last per-track bitrates in thousands, as set by onFormatChanged; the two are summed
         * whenever they are reported.
         */
        private var videoBitrate = 0
        private var audioBitrate = 0

        /**
         * Average bitrates per track, cached the same way as the peak values above.
         */
        private var videoAverageBitrate = 0
        private var audioAverageBitrate = 0

        /**
         * Set by initVideoAnalytics and onPrepared, cleared by finalizeSession and
         * onSurfaceChanged; most playback callbacks report nothing while it is false.
         */
        private var sessionActive = false
        /**
         * Keeps reportAdBreakStarted to one call per break; onPlayerInitialized resets it.
         */
        private var adBreakStarted = false
        /**
         * Set by onDetachedFromView during an active session, so onAttachedToView reports a
         * foreground only after a matching background.
         */
        private var pausedInBackground = false
        /**
         * Toggled by pause and resume; read by onBufferingChanged and onBufferUpdate.
         */
        private var paused = false
        /**
         * Set by updateConfig so that the next resume resends the cached bitrates to the newly
         * built session.
         */
        private var bitrateNeedsRestore = false
        /**
         * Only the first onPrepared of this instance sends player info and the initial BUFFERING
         * state.
         */
        private var firstOpen = true

        /**
         * Both player info maps are reused across calls, so entries stay until a null info clears
         * them.
         */
        private val adPlayerInfoMap: HashMap<String, Any?> = HashMap()
        private val videoPlayerInfoMap: HashMap<String, Any?> = HashMap()

        /**
         * Used when an ad event carries no fallback, so the metadata still gets a fallback flag
         * and sequence.
         */
        private fun defaultFallback(): PTAdEvent.Fallback {
            return PTAdEvent.Fallback(0)
        }

        /**
         * With a gateway URL the SDK gets the gateway and DEBUG log level in its settings;
         * otherwise it is initialized with null settings and only the customer key.
         */
        init {
            this.config = config
            if (this.config.gatewayUrl != null) {
                settings["gatewayUrl"] = this.config.gatewayUrl
                settings["logLevel"] = ConvivaSdkConstants.LogLevel.DEBUG
                ConvivaAnalytics.init(context, this.config.customerKey, settings, null)
            } else {
                ConvivaAnalytics.init(context, this.config.customerKey, null, null)
            }
        }

        /**
         * Returns a fixed string that createPlayerInfo reports as the framework version.
         */
        private fun getBitmovinPlayerVersion(): String {
            return "3.104.2"
        }

        /**
         * Returns a fixed string, reported in the same way for the other player type.
         */
        private fun getExoPlayerVersion(): String {
            return "1.4.1"
        }

        /**
         * The name is the player type name plus a suffix, e.g. EXOPLAYER gives "EXOPLAYER Player
         * Android"; the when has no else, so as an expression it compiles only if these branches
         * cover every PlayerType.
         */
        private fun createPlayerInfo(): PTAdEvent.PlayerInfo {
            return PTAdEvent.PlayerInfo.Builder()
                .setFrameworkName(IMediaPlayer.PlayerConfig.playerType
                    .name + " " + "Player Android")
                .setFrameworkVersion(
                    when (IMediaPlayer.PlayerConfig.playerType) {
                        IMediaPlayer.PlayerType.EXOPLAYER -> getExoPlayerVersion()
                        IMediaPlayer.PlayerType.BITMOVIN -> getBitmovinPlayerVersion()
                    }
                )
                .build()
        }

        /**
         * Called from both onAdBufferStarted and onAdEventReceived; whichever comes first opens
         * the break. Exceptions are logged and swallowed so the calling ad callback still runs.
         * The flag is set before the report, so a throwing report still leaves the break marked
         * open.
         */
        private fun startAdBreak(event: PTAdEvent) {
            try {
                if (!adBreakStarted) {
                    Log.d("_Conviva_ = ", "AdBreakStarted -- ClientSide")
                    adBreakStarted = true
                    // ZENMETOR maps to CONTENT and SERVER_SIDE; every other provider, including
                    // null, maps to SEPARATE and CLIENT_SIDE.
                    videoAnalytics
                        ?.reportAdBreakStarted(
                            if (event.providerAdType == PTAdEvent.ProviderAdType.ZENMETOR) ConvivaSdkConstants.AdPlayer.CONTENT else ConvivaSdkConstants.AdPlayer.SEPARATE,
                            if (event.providerAdType == PTAdEvent.ProviderAdType.ZENMETOR) ConvivaSdkConstants.AdType.SERVER_SIDE else ConvivaSdkConstants.AdType.CLIENT_SIDE
                        )
                }
            } catch (e: Exception) {
                CommonUtils.logException(e)
            }
        }

        /**
         * Matching is exact and case-sensitive: "midLIVE" gives "Mid-roll", while "MID" or ""
         * gives "other".
         */
        private fun toAdPosition(position: String): String {
            return when (position) {
                "pre" -> "Pre-roll"
                "mid" -> "Mid-roll"
                "post" -> "Post-roll"
                "Midroll Standard" -> "Mid-roll"
                "midLIVE" -> "Mid-roll"
                else -> "other"
            }
        }

        /**
         * Sends both values unchanged; callers pass audio plus video sums.
         */
        private fun reportBitrate(
            bit_rate: Int,
            avg_bitrate: Int
        ) {
            videoAnalytics?.reportPlaybackMetric("Conviva.playback_bitrate", bit_rate)
            videoAnalytics?.reportPlaybackMetric(
                "Conviva.playback_avg_bitrate",
                avg_bitrate
            )
        }

        /**
         * Sends the position value unchanged, as read from view.currentPosition by the callers.
         */
        private fun reportPlayheadTime(time: Long) {
            videoAnalytics?.reportPlaybackMetric("Conviva.playback_head_time", time)
        }

        /**
         * The config must be assigned before initVideoAnalytics, because buildContentMetadata
         * reads it there for the playback request.
         */
        private fun updateConfig(convivaConfig: ConvivaConfig) {
            config = convivaConfig
            bitrateNeedsRestore = true
            initVideoAnalytics()
        }

        /**
         * String?.toBoolean is true only for "true", ignoring case, and false for null; so only
         * then does the session move straight to PLAYING. The same deviceId string is sent as
         * Conviva.isLive.
         */
        fun startSession(convivaConfig: ConvivaConfig) {
            updateConfig(convivaConfig)
            if (config.deviceId.toBoolean()) {
                resume()
            }
        }

        /**
         * Sums the cached tracks, e.g. video 2500 plus audio 128 reports 2628, then clears the
         * flag so later resumes do not resend.
         */
        private fun restoreBitrate() {
            if (bitrateNeedsRestore) {
                Log.d(
                    "_Conviva_ = ",
                    "restoreBitrate  -- video: $videoBitrate | audio: $audioBitrate"
                )
                reportBitrate(
                    videoBitrate + audioBitrate,
                    videoAverageBitrate + audioAverageBitrate
                )
                bitrateNeedsRestore = false
            }
        }

        /**
         * Starts from a copy of config.metadataAdv, so every key set below overrides a key of the
         * same name from that map.
         */
        private fun buildAdMetadata(event: PTAdEvent): HashMap<String, Any?> {
            val convivaContentInfo = HashMap<String, Any?>()
            val metadataAdv = config.metadataAdv
            if (metadataAdv != null) {
                convivaContentInfo.putAll(metadataAdv)
            }
            // A missing dealId is sent as an empty string rather than left out.
            convivaContentInfo["c3.ad.dealId"] = event.dealId ?: ""
            convivaContentInfo["c3.ad.mediaFileApiFramework"] = "NA"
            if (event.creativeId != null) {
                convivaContentInfo["Conviva.assetName"] = event.creativeId
            }

            convivaContentInfo["Conviva.playerName"] = config.playerName
            // Divides by 1000.0, so an event duration of 15000 becomes 15.0.
            convivaContentInfo["Conviva.duration"] = event.duration / 1000.0
            convivaContentInfo["Conviva.isLive"] = config.deviceId ?: "false"

            // A blank id such as "  " or a null id removes the key, including one copied from
            // metadataAdv.
            config.userId?.let { userId ->
                if (userId.isNotBlank() && userId.isNotEmpty()) {
                    convivaContentInfo["Conviva.viewerId"] = userId
                } else {
                    convivaContentInfo.remove("Conviva.viewerId")
                }
            } ?: convivaContentInfo.remove("Conviva.viewerId")

            event.streamUrl?.let {
                convivaContentInfo["Conviva.streamUrl"] = it
            }
            // The provider type picks both the ad system label and the technology; only ZENMETOR
            // maps to "Server Side".
            convivaContentInfo["c3.ad.system"] =
                if (event.providerAdType == PTAdEvent.ProviderAdType.ZENMETOR) "ZenmeTor" else "Freewheel"
            convivaContentInfo["c3.ad.technology"] =
                if (event.providerAdType == PTAdEvent.ProviderAdType.ZENMETOR) "Server Side" else "Client Side"
            // The ad id fills both the id and the name fields.
            convivaContentInfo["c3.ad.id"] = event.adId
            convivaContentInfo["c3.ad.adName"] = event.adId
            // platformName, when set, is used for both the name and the id; otherwise the metadata
            // values episodeName and CMSID are used, and an empty string when those are absent
            // too.
            convivaContentInfo["mainContentName"] = config.platformName ?: config.metadata?.get("episodeName") ?: ""
            convivaContentInfo["mainContentId"] = config.platformName ?: config.metadata?.get("CMSID") ?: ""
            event.creativeId?.let {
                convivaContentInfo["c3.ad.creativeId"] = it
            }
            // Sequence and break index come straight from the event.
            convivaContentInfo["c3.ad.sequence"] = event.currentAdNumber
            convivaContentInfo["c3.ad.breakIdx"] = event.breakIndex
            event.adBreak?.let {
                convivaContentInfo["PHTAdBreak"] = it
            }
            config.assetName?.let {
                convivaContentInfo["userAccess"] = it
            }

            convivaContentInfo["startover"] = config.starOver

            // adPosition is non-null here, so the let only maps it through toAdPosition.
            event.adPosition.let {
                convivaContentInfo["c3.ad.position"] = toAdPosition(it)
            }
            convivaContentInfo["c3.ad.adServerUrl"] =
                config.adServerUrl
            event.creativeSalesChannel?.let {
                convivaContentInfo["creativeSalesChannel"] = it
            }

            // Missing pixel values are removed so stale entries from the base metadata are not sent
            val metadata = event.pixelConviva
            metadata?.creativeName?.let { creativeName ->
                convivaContentInfo["c3.ad.creativeName"] = creativeName
            } ?: convivaContentInfo.remove("c3.ad.creativeName")

            metadata?.placementName?.let { placementName ->
                convivaContentInfo["placementName"] = placementName
            } ?: convivaContentInfo.remove("placementName")

            metadata?.brandName?.let { brandName ->
                convivaContentInfo["brandName"] = brandName
            } ?: convivaContentInfo.remove("brandName")

            metadata?.advertiserName?.let { advertiserName ->
                convivaContentInfo["advertiserName"] = advertiserName
            } ?: convivaContentInfo.remove("advertiserName")

            metadata?.campaignName?.let { campaignName ->
                convivaContentInfo["campaignName"] = campaignName
            } ?: convivaContentInfo.remove("campaignName")

            // When the event has no fallback, defaultFallback is used instead.
            val fallback = event.fallback?:defaultFallback()
            Log.d(
                "ConvivaPlugin",
                "${fallback.isFallback} | ${fallback.sequence}"
            )
            // AdFallbackSequence holds the sequence only for a fallback ad and "N/A" otherwise.
            convivaContentInfo["fallback"] = fallback.isFallback
            convivaContentInfo["AdFallbackSequence"] =
                if (fallback.isFallback) fallback.sequence else "N/A"


            return convivaContentInfo
        }

        /**
         * Starts from a copy of config.metadata; the keys set below override keys of the same name
         * from it.
         */
        private fun buildContentMetadata(): HashMap<String, Any?> {
            Log.d("_Conviva_ = ", "setMetadata")
            val convivaContentInfo = HashMap<String, Any?>()
            config.metadata?.let {
                convivaContentInfo.putAll(it)
            }

            convivaContentInfo["appVersion"] = config.appVersion ?: ""
            config.assetName?.let {
                convivaContentInfo["userAccess"] = it
            }

            convivaContentInfo["packages"] = config.purchasesPackages
            convivaContentInfo["startover"] = config.starOver
            convivaContentInfo["streamProtocol"] = config.sourceType

            // Any?.toString turns a missing value into the string "null", so both fields are
            // always present, possibly as "null".
            convivaContentInfo["c3.cm.contentType"] =
                config.metadata?.get("contentType").toString()
            convivaContentInfo["content_form"] =
                config.metadataAdv?.get("content_form").toString()

            // A null stream URL is passed to extractHost as an empty string.
            convivaContentInfo["c3.sh"] = (config.streamUrl ?: "").extractHost()
            // The template turns a null platformName into "null".
            convivaContentInfo["Conviva.assetName"] = "${config.platformName}"
            // Sent only when hasAllFlags returns true; a null deviceAssetPlay or a false result
            // removes any copied value.
            if (config.deviceAssetPlay?.hasAllFlags() == true) {
                convivaContentInfo["deviceAssetPlay"] = "${config.deviceAssetPlay}"
            } else {
                convivaContentInfo.remove("deviceAssetPlay")
            }
            convivaContentInfo["Conviva.playerName"] = config.playerName
            // Parsed from frameworkName: "123.9" becomes 123, and a null or non-numeric value
            // gives 0.
            convivaContentInfo["Conviva.duration"] =
                config.frameworkName?.toDoubleOrNull()?.toInt() ?: 0
            convivaContentInfo["Conviva.framework"] =
                IMediaPlayer.PlayerConfig.playerType.name
            // Fixed version string, independent of createPlayerInfo.
            convivaContentInfo["Conviva.frameworkVersion"] =
                "8.4.2"
            convivaContentInfo["Conviva.streamUrl"] = config.streamUrl ?: ""
            convivaContentInfo["Conviva.isLive"] = config.deviceId ?: "false"
            config.userId?.let { userId ->
                if (userId.isNotBlank() && userId.isNotEmpty()) {
                    convivaContentInfo["Conviva.viewerId"] = userId
                } else {
                    convivaContentInfo.remove("Conviva.viewerId")
                }
            } ?: convivaContentInfo.remove("Conviva.viewerId")
            return convivaContentInfo
        }

        /**
         * Non-null info overwrites the two keys; null clears the map, so the ad session is sent an
         * empty player info map.
         */
        private fun setAdPlayerInfo(info: PTAdEvent.PlayerInfo?) {
            info?.let {
                adPlayerInfoMap["Conviva.framework"] = info.frameworkName
                adPlayerInfoMap["Conviva.frameworkVersion"] = info.frameworkVersion
            } ?: run {
                adPlayerInfoMap.clear()
            }
            adAnalytics?.setAdPlayerInfo(adPlayerInfoMap)
        }

        /**
         * Same handling as setAdPlayerInfo, applied to the video session.
         */
        private fun setVideoPlayerInfo(info: PTAdEvent.PlayerInfo?) {
            info?.let {
                videoPlayerInfoMap["Conviva.framework"] = info.frameworkName
                videoPlayerInfoMap["Conviva.frameworkVersion"] =
                    info.frameworkVersion
            } ?: run {
                videoPlayerInfoMap.clear()
            }
            videoAnalytics?.setPlayerInfo(videoPlayerInfoMap)
        }

        /**
         * The flag is cleared first, so repeated attaches send only one foreground report.
         */
        override fun onAttachedToView(view: EMVideoView) {
            if (sessionActive && pausedInBackground) {
                pausedInBackground = false
                Log.d("_Conviva_ = ", "ResumeFromActivity  -- reportAppForeground")
                ConvivaAnalytics.reportAppForegrounded()
            }
            super.onAttachedToView(view)
        }

        /**
         * Marks the ad session PAUSED when the main video plays.
         */
        override fun onPlayMainVideo() {
            Log.d("_Conviva_ = ", "onAdPause")
            adAnalytics?.reportAdMetric(
                "Conviva.playback_state",
                ConvivaSdkConstants.PlayerState.PAUSED
            )
            super.onPlayMainVideo()
        }

        /**
         * Only active sessions report a background, which keeps it paired with the foreground
         * report in onAttachedToView.
         */
        override fun onDetachedFromView(view: EMVideoView) {
            if (sessionActive) {
                Log.d("_Conviva_ = ", "PauseFromActivity -- reportAppBackground")
                pausedInBackground = true
                ConvivaAnalytics.reportAppBackgrounded()
            }
            super.onDetachedFromView(view)
        }

        /**
         * The playhead is reported first. Buffering sends BUFFERING, and the end of buffering
         * sends PAUSED only if the view is not playing and pause was called. Otherwise nothing is
         * sent, and PLAYING comes from onPlayerStateChanged instead.
         */
        override fun onBufferingChanged(view: EMVideoView, buffering: Boolean) {
            if (sessionActive) {
                reportPlayheadTime(view.currentPosition)
                if (buffering) {
                    Log.d("_Conviva_ = ", "BufferChange -- Buffering")
                    videoAnalytics?.reportPlaybackMetric(
                        "Conviva.playback_state",
                        ConvivaSdkConstants.PlayerState.BUFFERING
                    )
                } else if (!view.isPlaying && paused) {
                    Log.d("_Conviva_ = ", "BufferChange -- Pause")
                    videoAnalytics?.reportPlaybackMetric(
                        "Conviva.playback_state",
                        ConvivaSdkConstants.PlayerState.PAUSED
                    )
                }
            }
            super.onBufferingChanged(view, buffering)
        }

        override fun onPlaybackStarted() {
            super.onPlaybackStarted()
        }

        /**
         * Opens the ad break first, so the BUFFERING metric falls inside a started break.
         */
        override fun onAdBufferStarted(ptAdEvent: PTAdEvent) {
            startAdBreak(ptAdEvent)
            Log.d("_Conviva_ = ", "onAdBufferStart -- Buffering -- AD")
            adAnalytics?.reportAdMetric(
                "Conviva.playback_state",
                ConvivaSdkConstants.PlayerState.BUFFERING
            )
            super.onAdBufferStarted(ptAdEvent)
        }

        /**
         * The ad session moves back to PLAYING once buffering ends.
         */
        override fun onAdBufferEnded(ptAdEvent: PTAdEvent) {
            super.onAdBufferEnded(ptAdEvent)
            Log.d("_Conviva_ = ", "onAdBufferEnd -- Buffering -- AD")
            adAnalytics?.reportAdMetric(
                "Conviva.playback_state",
                ConvivaSdkConstants.PlayerState.PLAYING
            )
        }

        override fun onControlsVisibilityChanged(view: EMVideoView, visible: Boolean) {
            super.onControlsVisibilityChanged(view, visible)
        }

        /**
         * playingAdType is not used; only the PLAYING state is sent.
         */
        override fun onAdPlaying(playingAdType: String) {
            Log.d("_Conviva_ = ", "onAdResume -- play -- AD")
            adAnalytics?.reportAdMetric(
                "Conviva.playback_state",
                ConvivaSdkConstants.PlayerState.PLAYING
            )
            super.onAdPlaying(playingAdType)
        }

        override fun onPositionChanged(view: EMVideoView, position: Long) {
            super.onPositionChanged(view, position)
        }

        /**
         * Registering the listener here is what routes onPlayerStateChanged to this plugin.
         */
        override fun onPrepared(view: EMVideoView) {
            view.setOnPlayerChangeListener(this)
            sessionActive = true
            if (firstOpen) {
                Log.d("_Conviva_ = ", "OpenMedia -- isFirst -- Buffering")
                firstOpen = false
                setVideoPlayerInfo(createPlayerInfo())
                videoAnalytics?.reportPlaybackMetric(
                    "Conviva.playback_state",
                    ConvivaSdkConstants.PlayerState.BUFFERING
                )
            } else {
                Log.d("_Conviva_ = ", "OpenMedia")
            }
            super.onPrepared(view)
        }

        /**
         * Reports the seek-ended metric with no value, for active sessions only.
         */
        override fun onPlayerReset(view: EMVideoView) {
            if (sessionActive) {
                Log.d("_Conviva_ = ", "onSeekComplete")
                videoAnalytics?.reportPlaybackMetric("Conviva.playback_seek_ended")
            }
            super.onPlayerReset(view)

        }

        /**
         * Bitrates are divided by 1000 and truncated: a 2_500_000 video track gives 2500, a
         * 128_000 audio track gives 128, and 2628 is reported. A null format stores 0 for that
         * track only.
         */
        override fun onFormatChanged(
            emVideoView: EMVideoView,
            format: PlayerFormat?,
            isAudio: Boolean
        ) {
            if (sessionActive) {
                Log.d("_Conviva_ = ", "onFormat  -- $format")
                val vidBitrate = ((format?.bitrate ?: 0) / 1000.0).toInt()
                if (isAudio) {
                    audioBitrate = vidBitrate
                } else {
                    videoBitrate = vidBitrate
                }
                val vidAverageBitrate = ((format?.averageBitrate ?: 0) / 1000.0).toInt()
                if (isAudio) {
                    audioAverageBitrate = vidAverageBitrate
                } else {
                    videoAverageBitrate = vidAverageBitrate
                }
                reportBitrate(
                    audioBitrate + videoBitrate,
                    audioAverageBitrate + videoAverageBitrate
                )
            }
            super.onFormatChanged(emVideoView, format, isAudio)
        }

        /**
         * The previous ad session is released and a new one built against the current
         * videoAnalytics. Player info is set before reportAdStarted, so the new ad session carries
         * it from the start.
         */
        override fun onAdCompleted(ptAdEvent: PTAdEvent) {
            Log.d(
                "_Conviva_ = ",
                "onAdLoaded --> ${ptAdEvent.adId} (adId) --> ${ptAdEvent.creativeId ?: "void"} (creativeId)"
            )
            adAnalytics?.release()
            adAnalytics = ConvivaAnalytics.buildAdAnalytics(context, videoAnalytics)
            setAdPlayerInfo(ptAdEvent.playerInfo)
            adAnalytics?.reportAdStarted(buildAdMetadata(ptAdEvent))
            super.onAdCompleted(ptAdEvent)
        }

        /**
         * The references stay set after release; only initVideoAnalytics replaces them.
         */
        fun finalizeSession() {
            Log.d("_Conviva_ = ", "finalizeSession")
            sessionActive = false
            videoAnalytics?.reportPlaybackEnded()
            videoAnalytics?.release()
            adAnalytics?.release()
        }

        /**
         * Any existing session is stopped and released together with its ad session. The ad
         * analytics is built after the video analytics, so it binds to the new video session
         * before the playback request is reported.
         */
        fun initVideoAnalytics() {
            Log.d("_Conviva_ = ", "initVideoAnalitics")
            if (videoAnalytics != null) {
                videoAnalytics?.reportPlaybackMetric(
                    "Conviva.playback_state",
                    ConvivaSdkConstants.PlayerState.STOPPED
                )
                videoAnalytics?.release()
                adAnalytics?.release()
            }
            videoAnalytics = ConvivaAnalytics.buildVideoAnalytics(context)
            adAnalytics = ConvivaAnalytics.buildAdAnalytics(context, videoAnalytics)
            videoAnalytics?.reportPlaybackRequested(buildContentMetadata())
            sessionActive = true
        }

        /**
         * The flag is set so onBufferingChanged can report PAUSED and onBufferUpdate stops sending
         * playhead times.
         */
        fun pause() {
            Log.d("_Conviva_ = ", "pause")
            paused = true
            videoAnalytics?.reportPlaybackMetric(
                "Conviva.playback_state",
                ConvivaSdkConstants.PlayerState.PAUSED
            )
        }

        /**
         * Resent bitrates, when pending, go out before the PLAYING state.
         */
        fun resume() {
            Log.d("_Conviva_ = ", "change program play  -- Play")
            restoreBitrate()
            paused = false
            videoAnalytics?.reportPlaybackMetric(
                "Conviva.playback_state",
                ConvivaSdkConstants.PlayerState.PLAYING
            )
        }


        /**
         * Sends the playhead only while the session is active, in the foreground and not paused;
         * percent is not used.
         */
        override fun onBufferUpdate(view: EMVideoView, percent: Int) {
            super.onBufferUpdate(view, percent)
            if (sessionActive && !pausedInBackground && !paused) {
                reportPlayheadTime(view.currentPosition)
            }
        }

        override fun onViewReady(view: EMVideoView) {
            super.onViewReady(view)
        }

        /**
         * Goes through pause, so the paused flag is set along with the PAUSED metric.
         */
        override fun onViewPaused(view: EMVideoView) {
            if (sessionActive) {
                Log.d("_Conviva_ = ", "onPause")
                pause()
            }
            super.onViewPaused(view)
        }

        /**
         * Reports STOPPED and releases the video session, but leaves sessionActive true and the
         * reference set.
         */
        override fun onViewStarted(view: EMVideoView) {
            if (sessionActive) {
                Log.d("_Conviva_ = ", "onCompletion -- stopped")
                videoAnalytics?.reportPlaybackMetric(
                    "Conviva.playback_state",
                    ConvivaSdkConstants.PlayerState.STOPPED
                )
                videoAnalytics?.release()
            }
            super.onViewStarted(view)
        }


        /**
         * Only two outcomes: true goes through resume, with its bitrate restore, and false through
         * pause.
         */
        override fun onPlayerStateChanged(playing: Boolean) {
            if (sessionActive) {
                Log.d("_Conviva_ = ", "onPlayerStateChange  -- Play = $playing")
                if (playing) {
                    resume()
                } else {
                    pause()
                }
            }
        }


        override fun onViewStopped(view: EMVideoView) {
            super.onViewStopped(view)
        }

        override fun onRetry() {
            super.onRetry()
        }

        /**
         * Shared preferences are opened with mode 0, private to the app.
         */
        override fun onErrorMessage(emVideoView: EMVideoView, errorMessage: String) {
            Log.d("_Conviva_ = ", "onError")
            val preferAndroid =
                context.getSharedPreferences("DRM_SHARED_PREFERENCES", 0)
            // Before forced L3 is enabled, these errors lead to a retry instead of a reported fatal error
            if (!preferAndroid.getBoolean("FORCE_L3_SHARED", false)
                && (errorMessage == "executePost" || errorMessage == "androidx.media3.datasource.HttpDataSource\$InvalidResponseCodeException: Response code: 500")
            ) {
                // Only a breadcrumb is logged here; no playback error reaches Conviva for these
                // two exact messages.
                FirebaseCrashlytics.getInstance()
                    .log("First time Exoplayer will try force L3 management")
            } else {
                // Any other message is reported as FATAL, after the playhead, so the error carries
                // the latest position.
                reportPlayheadTime(emVideoView.currentPosition)
                videoAnalytics?.reportPlaybackError(
                    errorMessage,
                    ConvivaSdkConstants.ErrorSeverity.FATAL
                )
            }
            super.onErrorMessage(emVideoView, errorMessage)
        }

        override fun onViewResumed(view: EMVideoView) {
            super.onViewResumed(view)
        }

        override fun shouldInterceptPlayback(view: EMVideoView): Boolean {
            return super.shouldInterceptPlayback(view)
        }

        override fun onSeekStarted(view: EMVideoView) {
            super.onSeekStarted(view)
        }

        /**
         * state is not used. Each call starts an ad with fresh metadata, sets PLAYING and the
         * event bitrate, then sets ad info that holds the stream URL or is empty when there is
         * none.
         */
        override fun onAdStateChanged(state: Boolean, ptAdEvent: PTAdEvent) {
            Log.d("_Conviva_ = ", "initAdImpression -- play -- AD")
            adAnalytics?.reportAdStarted(buildAdMetadata(ptAdEvent))
            adAnalytics?.reportAdMetric(
                "Conviva.playback_state",
                ConvivaSdkConstants.PlayerState.PLAYING
            )
            adAnalytics?.reportAdMetric(
                "Conviva.playback_bitrate",
                ptAdEvent.bitrate
            )
            val adMetaData = HashMap<String, Any?>()
            ptAdEvent.streamUrl?.let {
                adMetaData["Conviva.streamUrl"] = it
            }
            adAnalytics?.setAdInfo(adMetaData)
            super.onAdStateChanged(state, ptAdEvent)
        }

        override fun onVideoEnded(view: EMVideoView) {
            super.onVideoEnded(view)
        }

        /**
         * Only opens the ad break; the per-ad session starts in other callbacks.
         */
        override fun onAdEventReceived(ptAdEvent: PTAdEvent) {
            Log.d("_Conviva_ = ", "initAdBlock -- no event -- AD")
            startAdBreak(ptAdEvent)
            super.onAdEventReceived(ptAdEvent)
        }

        /**
         * Ends and releases the current ad session while keeping the reference, which
         * onAdRequestFailed later checks through sessionId.
         */
        override fun onAdsLoaded() {
            Log.d("_Conviva_ = ", "endAdImpression -- AdEnded & AdRelease")
            adAnalytics?.reportAdEnded()
            adAnalytics?.release()
            super.onAdsLoaded()
        }

        /**
         * Releases the SDK as a whole, not just this plugin's sessions.
         */
        override fun onDestroy() {
            Log.d("_Conviva_ = ", "onDestroy")
            ConvivaAnalytics.release()
            super.onDestroy()
        }

        /**
         * Resetting the flag lets the next startAdBreak report a new break.
         */
        override fun onPlayerInitialized() {
            Log.d("_Conviva_ = ", "endAdBlock -- AdBreak & AdEnded")
            adBreakStarted = false
            videoAnalytics?.reportAdBreakEnded()
            adAnalytics?.reportAdEnded()
            super.onPlayerInitialized()
        }

        override fun onFullscreenEntered(view: EMVideoView) {
            super.onFullscreenEntered(view)
        }

        /**
         * Metadata is built first, then a new ad session is made only when the current one reports
         * sessionId -1. The failure goes out with the event message, or "Android AD Error" when
         * that is null.
         */
        override fun onAdRequestFailed(ptAdEvent: PTAdEvent) {
            Log.d("_Conviva_ = ", "onAdError")
            val adMetaData = buildAdMetadata(ptAdEvent)
            if (adAnalytics?.sessionId==-1) {
                adAnalytics = ConvivaAnalytics.buildAdAnalytics(context, videoAnalytics)
                setAdPlayerInfo(ptAdEvent.playerInfo)
            }
            adAnalytics?.setAdInfo(adMetaData)
            adAnalytics?.reportAdFailed(
                ptAdEvent.errorMessage ?: "Android AD Error",
                adMetaData
            )
            super.onAdRequestFailed(ptAdEvent)
        }

        override fun onAdSlotStarted(event: PTAdEvent) {
            super.onAdSlotStarted(event)
        }

        override fun onAdPauseChanged(isPaused: Boolean, event: PTAdEvent) {
            super.onAdPauseChanged(isPaused, event)
        }

        /**
         * Ends the session: STOPPED, then both analytics are released, and sessionActive is
         * cleared so later callbacks report nothing.
         */
        override fun onSurfaceChanged(view: EMVideoView) {
            if (sessionActive) {
                Log.d("_Conviva_ = ", "onCloseMedia")
                sessionActive = false
                videoAnalytics?.reportPlaybackMetric(
                    "Conviva.playback_state",
                    ConvivaSdkConstants.PlayerState.STOPPED
                )
                videoAnalytics?.release()
                adAnalytics?.release()
            }
            super.onSurfaceChanged(view)
        }

        /**
         * Long.toInt keeps the low 32 bits, so values above Int.MAX_VALUE wrap around.
         */
        override fun onDurationChanged(view: EMVideoView, duration: Long) {
            if (sessionActive) {
                Log.d("_Conviva_ = ", "onSeek")
                videoAnalytics?.reportPlaybackMetric(
                    "Conviva.playback_seek_started",
                    duration.toInt()
                )
            }
            super.onDurationChanged(view, duration)
        }

        /**
         * Releases the SDK globally, as onDestroy does.
         */
        override fun onVideoSizeChanged(view: EMVideoView) {
            Log.d("_Conviva_ = ", "StopFromActivity")
            ConvivaAnalytics.release()
            super.onVideoSizeChanged(view)
        }

        override fun onAdClicked(event: PTAdEvent) {
            super.onAdClicked(event)
        }

        override fun isAdSkippable(): Boolean {
            return super.isAdSkippable()
        }

        companion object

}
