/*
 * Plays IMA SDK audio ads from a VAST response string on top of an EMVideoView, through one shared
 * plugin instance. The host calls attachVideoView and setVastReaderData. onViewReady then builds
 * the SDK settings, an audio ad display container and the ads loader. loadAdsResponse posts
 * requestAds to the main thread, and the loader answers in onAdsManagerLoaded. onAdEvent then
 * walks the ad lifecycle: it toggles the view's isPlayingAnAd, videoplazaActive and blockPlayback
 * flags and forwards mapped events to the AdStatusListener. Flags such as contentPauseRequested,
 * skipResume, adPaused and audioFocusLost carry state between SDK callbacks and view callbacks,
 * while onSurfaceChanged and onDestroy tear the SDK objects down.
 */
package com.devbrackets.android.exomedia.plugins.vastreader

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.devbrackets.android.exomedia.data.PlayerFormat
import com.devbrackets.android.exomedia.plugins.AdStatusListener
import com.devbrackets.android.exomedia.plugins.I3Plugin
import com.devbrackets.android.exomedia.plugins.PTAdEvent
import com.devbrackets.android.exomedia.ui.widget.EMVideoView
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent
import com.google.ads.interactivemedia.v3.api.AdsRequest
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate

/**
 * This class is used to manage presentation of videos in VAST format.
 */
class VastReaderPlugin private constructor() : I3Plugin, AdEvent.AdEventListener, AdErrorEvent.AdErrorListener,
    AdsLoader.AdsLoadedListener {
    /**
     * True when audio focus has been lost
     */
    private var audioFocusLost = false

    /**
     * Factory class for creating SDK objects.
     */
    private val imaSdkFactory: ImaSdkFactory

    /**
     * IMA SDK settings
     */
    private var imaSdkSettings: ImaSdkSettings? = null

    /**
     * Loader used to request ads from the IMA SDK
     */
    private var adsLoader: AdsLoader? = null

    /**
     * Ads Manager instance, used to communicate with internal plugin states
     * and catch IMA SDK events
     */
    private var adsManager: AdsManager? = null

    /**
     * Plugin needs to manage progress counter
     * when live-streaming
     */
    private var progressMs: Long = 0

    /**
     * Videoview instance, used to play SDK-based video ads
     */
    private var videoView: EMVideoView? = null

    /**
     * VAST data for the current content
     */
    private var vastReaderData: VastReaderData? = null

    /**
     * Ad display container, released when the surface has changed
     */
    private var adDisplayContainer: AdDisplayContainer? = null

    /**
     * Ads Request built from the VAST response
     */
    private var adsRequest: AdsRequest? = null

    /**
     * True while the content is paused for an ad
     */
    private var contentPauseRequested = false

    /**
     * Pause state
     */
    private var adPaused = false

    /**
     * Set true when player is being released.
     */
    private var released = false
    private var hasSeeked = false
    private var seekPosition: Long = 0

    /**
     * Current VAST Ad event
     */
    private var currentAdEvent: AdEvent? = null

    /**
     * Skips the next content resume
     */
    private var skipResume = false

    /**
     * Returns parsed VAST data
     */
    private var vastParser: VastParser? = null

    /**
     * Main app listeners
     */
    private var adStatusListener: AdStatusListener? = null
    /**
     * Turns SDK AdEvent objects into PTAdEvent values; every listener call in this class that
     * carries an event goes through it.
     */
    private val eventMapper = PTAdEventMapper()

    /**
     * Clears the current ad state and resumes content.
     */
    private fun resetAdState() {
        // Clearing skipResume before resumeContent forces content to restart, even if a LOADED
        // event had set it to skip the next resume.
        currentAdEvent = null
        skipResume = false
        resumeContent()
        // Content is resumed before the manager is destroyed.
        destroyAdsManager()
        if (videoView != null && videoView!!.isPlayingAnAd) {
            Log.v(TAG, "AD_PROGRESS set isPlayingAnAd to false")
            if (videoView != null) videoView!!.isPlayingAnAd = false
        }
    }

    /**
     * Used to resume content video.
     */
    private fun resumeContent() {
        // skipResume works as a one-shot latch. When it is set by LOADED, the next call only
        // clears it and leaves content paused; otherwise the view leaves ad mode and starts
        // playback.
        if (!skipResume) {
            if (videoView != null) videoView!!.isPlayingAnAd = false
            if (videoView != null) videoView!!.start()
        } else {
            skipResume = false
        }
    }

    /**
     * Release container when not required anymore.
     */
    private fun releaseDisplayContainer() {
        // Empties the container's ad views and friendly obstructions. The loader is released only
        // when a container exists, since both are built in setupAds.
        if (adDisplayContainer != null) {
            adDisplayContainer!!.adContainer.removeAllViews()
            adDisplayContainer!!.unregisterAllFriendlyObstructions()
            if (adsLoader != null) adsLoader!!.release()
        }
    }

    /**
     * Blocks playback while an ad is playing.
     */
    private fun updateBlockPlayback() {
        if (videoView != null) {
            // Mirrors the ad flag onto blockPlayback, so on later onViewReady calls content is
            // blocked only while an ad is playing.
            videoView!!.blockPlayback = videoView!!.isPlayingAnAd
        }
    }

    /**
     * Release instance when not required anymore.
     */
    private fun destroyAdsManager() {
        // Listeners are detached before destroy so the manager being destroyed no longer reaches
        // onAdEvent or onAdError. Nulling the field makes a second call skip destroy.
        removeAdListeners()
        if (adsManager != null) adsManager!!.destroy()
        adsManager = null
    }

    /**
     * Drops the SDK and view references after onSurfaceChanged. attachVideoView and onViewReady
     * must run again before ads can play, because requestAds only calls the loader when adsLoader
     * is non-null.
     */
    private fun clearReferences() {
        imaSdkSettings = null
        adsRequest = null
        videoView = null
        adDisplayContainer = null
        adsLoader = null
    }

    private fun clearVastReaderData() {
        vastReaderData = null
    }

    /**
     * Creates VideoProgressUpdate object
     * based on type of stream being played.
     */
    private fun createProgressUpdate(isAd: Boolean): VideoProgressUpdate {
        // Builds the snapshot handed to the content progress provider. Live streams report the
        // plugin's own counter (reset to 0 in requestAds), other streams report the view's
        // position, and both use the view's duration; with no view it reports 0 of 0.
        return if (videoView != null) {
            if (isAd) {
                VideoProgressUpdate(getProgressMs(), videoView!!.duration)
            } else {
                VideoProgressUpdate(videoView!!.currentPosition, videoView!!.duration)
            }
        } else {
            VideoProgressUpdate(0, 0)
        }
    }

    /**
     * Returns null when the manager has no current ad. Otherwise it returns PREROLL when the
     * view's position is exactly 0 ms and MIDROLL for any other position or no view; for example,
     * 0 gives PREROLL and 15000 gives MIDROLL.
     */
    private fun resolveAdType(): AdTypeEnum? =
        adsManager?.currentAd?.let {
            if (videoView?.currentPosition == 0L) AdTypeEnum.PREROLL else AdTypeEnum.MIDROLL
        }

    /**
     * Returns local progress for live-streaming
     */
    private fun getProgressMs(): Long {
        return progressMs
    }

    /**
     * Reports impression end and slot end, then lets the view's current ad run its completion with
     * the view. Ad state is reset only when the finished ad is the last of its pod: adPosition 2
     * of totalAds 2 resets, while 1 of 2 keeps state for the next ad. If the adapter has no pod
     * info, both sides are null and the state is reset too.
     */
    private fun onAdCompleted(event: AdEvent) {
        adStatusListener?.onEventAdImpressionEnd(eventMapper.mapToPTAdEvent(event, adType = resolveAdType()?.value))
        adStatusListener?.onEventSlotEnded(
            eventMapper.mapToPTAdEvent(
                event,
                adType = resolveAdType()?.value
            )
        )
        videoView?.let { mVideoView ->
            mVideoView.currentAd?.let { ad ->
                ad.onCompletion(mVideoView)
            }
        }
        (adDisplayContainer?.player as? VideoAdPlayerAdapter)?.let { adapter ->
            if (adapter.adPodInfo?.adPosition == adapter.adPodInfo?.totalAds) {
                resetAdState()
            }
        }
        Log.d(TAG, "onCompletion onCompleteAdFlow")
    }

    /**
     * Initialize ad setup
     */
    private fun setupAds(context: Context) {
        // The settings come first because the loader needs them. The container wraps the attached
        // view, so attachVideoView must run before onViewReady or neither container nor loader is
        // built.
        imaSdkSettings = imaSdkFactory.createImaSdkSettings()
        if (imaSdkSettings != null) {
            imaSdkSettings!!.setDebugMode(false)
        }
        if (videoView != null) {
            // Content is held back from the start; updateBlockPlayback later ties this flag to the
            // ad flag.
            videoView!!.blockPlayback = true
            // The ad player is a VideoAdPlayerAdapter around the same view, so ads play through
            // the content player. onAdCompleted later reads pod info back from this adapter.
            adDisplayContainer = ImaSdkFactory.createAudioAdDisplayContainer(
                context,
                VideoAdPlayerAdapter(
                    videoView!!
                )
            )

            if (imaSdkSettings != null) {
                adsLoader = imaSdkFactory.createAdsLoader(context, imaSdkSettings!!, adDisplayContainer!!)
                if (adsLoader != null) {
                    adsLoader!!.addAdsLoadedListener(this)
                    adsLoader!!.addAdErrorListener(this)
                }
            }
        }
        // Clears the teardown flag set by onSurfaceChanged so onAdsManagerLoaded accepts managers
        // again.
        released = false
        if (vastReaderData != null) {
            // The parser reads the ad server URL from the VAST data and is built only if
            // setVastReaderData ran first. LOADED and AD_BREAK_FETCH_ERROR use it for media files
            // and tracking.
            vastParser = VastParser(vastReaderData!!.urlAdServer, this)
        }
    }

    /**
     * Removes ads manager listeners
     */
    private fun removeAdListeners() {
        adsManager?.removeAdEventListener(this)
        adsManager?.removeAdErrorListener(this)
    }

    /**
     * Used to display progress changes when
     * streaming live video.
     */
    private fun advanceProgress() {
        // Each onBufferUpdate during a live stream adds one second, so five updates give
        // progressMs 5000.
        progressMs += 1000
    }

    override fun isAdSkippable(): Boolean {
        return true
    }

    override fun onAttachedToView(view: EMVideoView) {
        super.onAttachedToView(view)
    }

    override fun onPlayMainVideo() {
        super.onPlayMainVideo()
    }

    override fun onDetachedFromView(view: EMVideoView) {
        super.onDetachedFromView(view)
    }

    override fun onBufferingChanged(view: EMVideoView, isBuffering: Boolean) {
        super.onBufferingChanged(view, isBuffering)
    }

    override fun onPlaybackStarted() {
        super.onPlaybackStarted()
    }

    override fun onAdBufferStarted(event: PTAdEvent) {
        super.onAdBufferStarted(event)
    }

    override fun onAdBufferEnded(event: PTAdEvent) {
        super.onAdBufferEnded(event)
    }

    /**
     * Visible controls pause the content and resume the manager if an ad is playing. Hidden
     * controls pause the manager whatever the ad state.
     */
    override fun onControlsVisibilityChanged(videoView: EMVideoView, isVisible: Boolean) {
        if (isVisible) {
            if (this.videoView != null && this.videoView!!.isPlayingAnAd) {
                this.videoView!!.pause()
                adsManager?.resume()
            }
        } else {
            if (adsManager != null) adsManager!!.pause()
        }
    }

    override fun onAdPlaying(adType: String) {
        super.onAdPlaying(adType)
    }

    override fun onPositionChanged(view: EMVideoView, percent: Long) {
        super.onPositionChanged(view, percent)
    }

    override fun onPrepared(view: EMVideoView) {
        super.onPrepared(view)
    }

    override fun onPlayerReset(view: EMVideoView) {
        super.onPlayerReset(view)
    }

    override fun onFormatChanged(view: EMVideoView, format: PlayerFormat?, isFromCache: Boolean) {
        super.onFormatChanged(view, format, isFromCache)
    }

    override fun onAdCompleted(event: PTAdEvent) {
        super.onAdCompleted(event)
    }

    override fun onBufferUpdate(view: EMVideoView, percent: Int) {
        // Only live streams advance the local counter; other content reports the view's own
        // position.
        if (vastReaderData != null && vastReaderData!!.isLiveStreaming) {
            advanceProgress()
        }
    }

    override fun onViewReady(view: EMVideoView) {
        Log.v(TAG, "onPrepared Called")
        // The first ready view, or the first one after onSurfaceChanged cleared the loader, builds
        // the SDK objects. Later calls only refresh blockPlayback from the ad flag.
        if (adsLoader == null) {
            setupAds(view.context)
        } else {
            updateBlockPlayback()
        }
    }

    /**
     * Load ads response
     */
    fun loadAdsResponse(adsResponse: String) {
        // The request is posted to the main looper so the loader is driven from the main thread
        // whatever the caller's thread. This instance is passed to the static requestAds.
        Handler(Looper.getMainLooper()).post { requestAds(adsResponse, this) }
    }

    override fun onViewPaused(view: EMVideoView) {
        Log.v(TAG, "onPause called")
        if (videoView != null) {
            // While content is paused for an ad and the view is in ad mode, the ad manager is
            // paused. Otherwise, for non-live content, the current position is stored as the
            // content position; live streams store nothing.
            if (contentPauseRequested && videoView!!.isPlayingAnAd) {
                if (adsManager != null) adsManager!!.pause()
            } else {
                if (vastReaderData != null && !vastReaderData!!.isLiveStreaming) {
                    videoView!!.storedContentPosition = videoView!!.currentPosition
                }
            }
        }
    }

    override fun onViewStarted(view: EMVideoView) {
        Log.i(TAG, "Player content completed")
    }

    override fun onViewStopped(view: EMVideoView) {
        Log.v(TAG, "SetVideoUri called check if there is any pendings ads to reproduce")
        // Resumes the manager only when the last SDK event left the ad paused (PAUSED sets
        // adPaused, AD_PROGRESS clears it) and the view is still in ad mode.
        if (videoView != null && adPaused && videoView!!.isPlayingAnAd) {
            if (adsManager != null) adsManager!!.resume()
        }
    }

    /**
     * The manager paused here is resumed only by onAudioFocusGain, which checks and clears the
     * flag first.
     */
    override fun onRetry() {
        Log.i(TAG, "onAudioFocusLost")
        // Lets onAudioFocusGain know that the manager should be resumed.
        audioFocusLost = true
        adsManager?.pause()
    }

    override fun onErrorMessage(view: EMVideoView, message: String) {
        super.onErrorMessage(view, message)
    }

    /**
     * Must be called before onViewReady, because setupAds builds the container only around this
     * view. The listener created here receives all mapped ad events.
     */
    fun attachVideoView(emVideoView: EMVideoView) {
        videoView = emVideoView
        adStatusListener = VastAdStatusListener(emVideoView)
    }

    override fun onViewResumed(view: EMVideoView) {
        super.onViewResumed(view)
    }

    /**
     * Must precede onViewReady for the VastParser to be built, and precede loadAdsResponse for a
     * content progress provider to be set.
     */
    fun setVastReaderData(vastReaderData: VastReaderData) {
        this.vastReaderData = vastReaderData
    }

    override fun shouldInterceptPlayback(view: EMVideoView): Boolean {
        return super.shouldInterceptPlayback(view)
    }

    override fun onSeekStarted(view: EMVideoView) {
        super.onSeekStarted(view)
    }

    override fun onAdStateChanged(isPlaying: Boolean, event: PTAdEvent) {
        super.onAdStateChanged(isPlaying, event)
    }

    override fun onVideoEnded(view: EMVideoView) {
        super.onVideoEnded(view)
    }

    override fun onAdEventReceived(event: PTAdEvent) {
        super.onAdEventReceived(event)
    }

    override fun onAdsLoaded() {
        super.onAdsLoaded()
    }

    /**
     * The error reaches the listener only when an SDK event was seen before, since the mapped
     * event is built from currentAdEvent. In all cases with a view, content leaves ad mode and
     * starts playing.
     */
    override fun onAdError(adErrorEvent: AdErrorEvent) {
        Log.e(TAG, adErrorEvent.error.message.toString())
        if (currentAdEvent != null) {
            adStatusListener?.onEventAdError(
                eventMapper.mapToPTAdEvent(
                    currentAdEvent!!,
                    adErrorEvent.error.message,
                    resolveAdType()?.value
                )
            )
        }
        contentPauseRequested = false
        if (videoView != null) videoView!!.isPlayingAnAd = false
        if (videoView != null) videoView!!.start()
    }

    override fun onAdEvent(adEvent: AdEvent) {
        Log.i(TAG, "AdEvent Type: " + adEvent.type)
        // Each SDK event is stored first, so a later onAdError can attach its message to the last
        // event.
        currentAdEvent = adEvent
        when (adEvent.type) {
            AdEvent.AdEventType.LOADED -> {
                // LOADED sets skipResume so the next resumeContent leaves content paused rather
                // than restarting it. The manager is then started, and the slot start and the load
                // are reported, the load carrying the media file for the ad's pod position.
                skipResume = true
                adsManager?.start()

                adStatusListener?.onEventSlotStarted(
                    eventMapper.mapToPTAdEvent(
                        adEvent,
                        adType = resolveAdType()?.value
                    )
                )
                adStatusListener?.onEventAdLoaded(
                    eventMapper.mapToPTAdEvent(
                        adEvent,
                        adType = resolveAdType()?.value,
                        extraData = vastParser?.getMediaFile(adEvent.ad.adPodInfo.adPosition)
                    )
                )
            }
            // Marks the view as in ad mode and passes one mapped event to both the start and the
            // impression callbacks.
            AdEvent.AdEventType.STARTED -> {
                if (videoView != null) videoView!!.isPlayingAnAd = true
                if (videoView != null) videoView!!.videoplazaActive = true

                eventMapper.mapToPTAdEvent(
                    adEvent,
                    adType = resolveAdType()?.value
                ).also {
                    adStatusListener?.onEventAdStart(it)
                    adStatusListener?.onEventAdImpression(it)
                }
            }
            // The view is paused before the flags switch it into ad mode, and onPluginPrepared is
            // called after they are set. contentPauseRequested is later read by onViewPaused.
            AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> {
                if (videoView != null) videoView!!.pause()
                contentPauseRequested = true
                if (videoView != null) videoView!!.videoplazaActive = true
                if (videoView != null) videoView!!.isPlayingAnAd = true
                if (videoView != null) videoView!!.onPluginPrepared()
            }
            // The listener hears onPlayMainVideo before resumeContent, which skips starting if
            // LOADED left skipResume set. The ad flags are cleared afterwards.
            AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> {
                adStatusListener?.onPlayMainVideo()
                resumeContent()
                contentPauseRequested = false
                if (videoView != null) videoView!!.videoplazaActive = false
                if (videoView != null) videoView!!.onPluginPrepared()
                if (videoView != null) videoView!!.isPlayingAnAd = false
            }
            AdEvent.AdEventType.PAUSED -> {
                adPaused = true
                adStatusListener?.onEventAdPause(
                    eventMapper.mapToPTAdEvent(
                        adEvent,
                        adType = resolveAdType()?.value
                    )
                )
            }
            // A progress tick means the ad is running, so adPaused is cleared and ad mode is
            // restored if it was lost. If the view reports the video finished, completion is
            // handled here as well as on COMPLETED.
            AdEvent.AdEventType.AD_PROGRESS -> {
                adPaused = false
                if (videoView != null && !videoView!!.isPlayingAnAd) {
                    Log.v(TAG, "AD_PROGRESS set isPlayingAnAd to true")
                    if (videoView != null) videoView!!.isPlayingAnAd = true
                    if (videoView != null) videoView!!.videoplazaActive = true
                }
                if (videoView != null && videoView!!.isVideoCompleted()) {
                    Log.v(TAG, "AUTO vast AD_PROGRESS redirect to complete...")
                    onAdCompleted(adEvent)
                }
            }
            // Ends the whole break: clears state, resumes content with skipResume forced off, and
            // destroys the manager.
            AdEvent.AdEventType.ALL_ADS_COMPLETED -> resetAdState()
            AdEvent.AdEventType.AD_BREAK_FETCH_ERROR -> {
                // Tracking events are sent through the parser before the error is reported with a
                // fixed message naming the event type.
                vastParser?.sendTrackingEvents()
                adStatusListener?.onEventAdError(
                    eventMapper.mapToPTAdEvent(
                        adEvent,
                        "AD_BREAK_FETCH_ERROR",
                        resolveAdType()?.value
                    )
                )
            }
            AdEvent.AdEventType.CLICKED -> adStatusListener?.onEventAdClick(
                eventMapper.mapToPTAdEvent(
                    adEvent,
                    adType = resolveAdType()?.value
                )
            )
            AdEvent.AdEventType.COMPLETED -> {
                Log.v(TAG, "AUTO vast COMPLETED")
                onAdCompleted(adEvent)
            }
            AdEvent.AdEventType.RESUMED -> adStatusListener?.onEventAdResume(
                eventMapper.mapToPTAdEvent(
                    adEvent,
                    adType = resolveAdType()?.value
                )
            )
            else -> {}
        }
    }

    /**
     * Ignored once onSurfaceChanged has set released, so a manager arriving after teardown is not
     * kept. Otherwise the manager is stored with both listeners attached and initialized with
     * audio MIME types and a 10000 ms load timeout; LOADED then starts it in onAdEvent.
     */
    override fun onAdsManagerLoaded(adsManagerLoadedEvent: AdsManagerLoadedEvent) {
        if (!released) {
            adsManager = adsManagerLoadedEvent.adsManager
            adsManagerLoadedEvent.adsManager.addAdErrorListener(this)
            adsManagerLoadedEvent.adsManager.addAdEventListener(this)
            val adsRenderingSettings = ImaSdkFactory.getInstance().createAdsRenderingSettings().apply {
                setMimeTypes(listOf("audio/mp4a", "audio/mp4"))
                setLoadVideoTimeout(10000)
            }

            adsManagerLoadedEvent.adsManager.init(adsRenderingSettings)
        }
    }

    /**
     * Detaches the loader listeners, releases the container and loader, then destroys the manager.
     * Unlike onSurfaceChanged, it keeps the references and the VAST data.
     */
    override fun onDestroy() {
        if (adsLoader != null) {
            adsLoader!!.removeAdsLoadedListener(this)
            adsLoader!!.removeAdErrorListener(this)
        }
        releaseDisplayContainer()
        destroyAdsManager()
        super.onDestroy()
    }

    override fun onPlayerInitialized() {
        super.onPlayerInitialized()
    }

    override fun onFullscreenEntered(view: EMVideoView) {
        super.onFullscreenEntered(view)
    }

    override fun onAdRequestFailed(event: PTAdEvent) {
        super.onAdRequestFailed(event)
    }

    override fun onAdSlotStarted(event: PTAdEvent) {
        super.onAdSlotStarted(event)
    }

    /**
     * Resumes the manager only if onRetry paused it. Clearing the flag makes a repeated gain do
     * nothing.
     */
    override fun onAudioFocusGain() {
        Log.i(TAG, "onAudioFocusGain")
        if (audioFocusLost) {
            audioFocusLost = false
            if (adsManager != null) adsManager!!.resume()
        }
    }

    override fun onAdPauseChanged(isPaused: Boolean, event: PTAdEvent) {
        super.onAdPauseChanged(isPaused, event)
    }

    /**
     * Sets released first so a pending onAdsManagerLoaded is ignored, then tears down listeners,
     * container, loader, VAST data, manager and references. attachVideoView, setVastReaderData and
     * onViewReady are needed again before ads can play.
     */
    override fun onSurfaceChanged(view: EMVideoView) {
        released = true
        videoView?.isPlayingAnAd = false
        removeAdListeners()
        releaseDisplayContainer()
        clearVastReaderData()
        destroyAdsManager()
        clearReferences()
    }

    override fun onDurationChanged(videoView: EMVideoView, durationMs: Long) {
        hasSeeked = true
        seekPosition = durationMs
        super.onDurationChanged(videoView, durationMs)
    }

    override fun onVideoSizeChanged(view: EMVideoView) {
        super.onVideoSizeChanged(view)
    }

    override fun onAdClicked(event: PTAdEvent) {
        super.onAdClicked(event)
    }

    companion object {
        private val TAG: String = VastReaderPlugin::class.java.simpleName

        private var instance: VastReaderPlugin? = null
        /**
         * Creates the single instance on first call, checking again inside the lock so two threads
         * cannot both construct one.
         */
        fun getInstance(): VastReaderPlugin {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = VastReaderPlugin()
                    }
                }
            }
            return instance!!
        }

        /**
         * Load SDK based Ad instance
         */
        private fun requestAds(adsResponse: String, mVastReaderPlugin: VastReaderPlugin) {
            // Not being blank already implies non-empty, so a blank or empty response takes the
            // else branch. The listener is told to play the main video, and content resumes
            // without any ad request.
            if (adsResponse.isNotEmpty() && !adsResponse.isBlank()) {
                mVastReaderPlugin.adsRequest = mVastReaderPlugin.imaSdkFactory.createAdsRequest()
                if (mVastReaderPlugin.adsRequest != null) {
                    mVastReaderPlugin.adsRequest!!.setAdsResponse(adsResponse)
                }

                //If we have enabled Live Streaming mode, we need to use internal plugin
                //segment progress counter
                var videoProgressUpdate: VideoProgressUpdate? = null
                // For live streams the counter is reset to 0 before the snapshot is taken, so ad
                // progress starts from zero.
                if (mVastReaderPlugin.vastReaderData != null) {
                    if (mVastReaderPlugin.vastReaderData!!.isLiveStreaming) {
                        mVastReaderPlugin.progressMs = 0
                    }
                    videoProgressUpdate = mVastReaderPlugin.createProgressUpdate(mVastReaderPlugin.vastReaderData!!.isLiveStreaming)
                }
                if (videoProgressUpdate != null && mVastReaderPlugin.adsRequest != null) {
                    // The provider lambda returns the snapshot built here on every poll; for
                    // example, position 30000 of 120000 ms is reported as that same value each
                    // time.
                    mVastReaderPlugin.adsRequest!!.setContentProgressProvider { videoProgressUpdate }
                }
                // The request reaches the SDK only if setupAds built a loader; the answer arrives
                // in onAdsManagerLoaded.
                if (mVastReaderPlugin.adsRequest != null && mVastReaderPlugin.adsLoader != null) {
                    mVastReaderPlugin.adsLoader!!.requestAds(mVastReaderPlugin.adsRequest)
                }
            } else {
                if (mVastReaderPlugin.adStatusListener != null) mVastReaderPlugin.adStatusListener!!.onPlayMainVideo()
                mVastReaderPlugin.resumeContent()
            }
        }
    }

    /**
     * contentPauseRequested starts true, so an onViewPaused before any ad event pauses the manager
     * when the view is in ad mode, instead of storing the content position.
     */
    init {
        imaSdkFactory = ImaSdkFactory.getInstance()
        contentPauseRequested = true
    }
}
