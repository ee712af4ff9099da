/*
 * Bridges an EMVideoView player to a ZenmeTor StreamingSession's ad events. onPrepared binds the
 * view, creates or reuses the session, pushes ad parameters and registers this class as ad
 * listener; onSurfaceChanged undoes that and resets the break index. Session callbacks turn AdData
 * and AdBreakData into PTAdEvent objects through eventMapper, stamped with the current
 * ZenmeTorInfo snapshot. View work and adStatusListener calls are then posted to the main looper.
 * Each ad break gets a click overlay and skippable ads get a skip view with a countdown; both are
 * registered with the session as friendly obstructions while shown.
 */
package com.devbrackets.android.exomedia.plugins.zenmetor

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.devbrackets.android.exomedia.core.internal.IMediaPlayer
import com.devbrackets.android.exomedia.plugins.I3Plugin
import com.devbrackets.android.exomedia.plugins.PTAdEvent
import com.devbrackets.android.exomedia.plugins.ads.AdCounterUpdater
import com.devbrackets.android.exomedia.plugins.ads.AdTextManager
import com.devbrackets.android.exomedia.plugins.ads.FriendlyView
import com.devbrackets.android.exomedia.ui.widget.EMVideoView
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import tv.zenmetor.smartlib.ad.AdBreakData
import tv.zenmetor.smartlib.ad.AdData
import tv.zenmetor.smartlib.ad.AdManager
import tv.zenmetor.smartlib.session.streaming.StreamingSession

/**
 * Callbacks work in pairs: break begin creates the click overlay that ad begin wires to the ad's
 * click URL, ad end clears that listener and the skip view, and break end removes the overlay.
 */
class ZenmeTorPlugin(private val config: ZenmeTorConfig) : I3Plugin, AdManager.AdEventsListener, AdManager.AdDataListener {

    private var videoView: EMVideoView? = null
    private var adClickView: FrameLayout? = null
    private var skipView: View? = null
    private var skipTimer: CountDownTimer? = null
    private var session: StreamingSession? = null
    private var adCounterUpdater: AdCounterUpdater? = null
    /**
     * Starts true but is overwritten from config.isLive in init, before any callback can read it.
     */
    private var liveStream = true

    private var currentAdType: String? = null
    /**
     * Set once a pre-roll break ends; nothing in this class clears it, so later onPrepared calls
     * keep filtering supported keys.
     */
    private var preRollSeen = false

    /**
     * All view and listener work from the ad callbacks is posted here, so it runs on the main
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val eventMapper = PTAdEventMapper()
    /**
     * Written from position and break callbacks and read whenever an event is mapped, so writes go
     * through a compare-and-set loop.
     */
    private val zenmeTorInfo: AtomicReference<ZenmeTorInfo> = AtomicReference(ZenmeTorInfo.Builder().build())
    /**
     * Counts ad breaks since the last onSurfaceChanged; getAndIncrement gives the first break 0,
     * the second 1.
     */
    private val adBreakIndex = AtomicInteger(0)

    /**
     * Reads session at call time, so registrations made while no session is bound are dropped by
     * the safe call.
     */
    private val adViewManager = object : ZenmeTorAdViewManager() {
        override fun registerFriendlyView(friendlyView: FriendlyViewMapper.ZenmeTorFriendlyView) {
            session?.registerAdFriendlyObstructionView(friendlyView.view, friendlyView.type, friendlyView.reason)
        }

        override fun unregisterFriendlyView(friendlyView: FriendlyViewMapper.ZenmeTorFriendlyView) {
            session?.unregisterFriendlyObstruction(friendlyView.view)
        }

        override val adContainer: ViewGroup?
            get() = config.adFrameLayout
    }

    private val adTextManager = AdTextManager()

    /**
     * blockAd starts at 0 here because adBreakIndex has not been incremented yet.
     */
    init {
        liveStream = config.isLive
        zenmeTorInfo.set(
            ZenmeTorInfo.Builder()
                .setPlayerInfo(buildPlayerInfo())
                .setStreamUrl(config.streamUrl)
                .setBlockAd(adBreakIndex.get())
                .build())
    }

    override fun onAttachedToView(view: EMVideoView) {
        super.onAttachedToView(view)
        // Uses videoView, which onPrepared sets; while it is still null the delayed showControls
        // is not posted.
        if (liveStream) {
            videoView?.let {
                // Live streams: show the controls after 0.5 seconds
                mainHandler.postDelayed({
                    it.showControls()
                }, 500)
            }
        }

        videoView?.playPauseClicked(false)
    }

    override fun onDetachedFromView(view: EMVideoView) {
        super.onDetachedFromView(view)
        if (liveStream) {
            removeAdClickView()
        }

        videoView?.playPauseClicked(true)
    }

    fun setAdCounterUpdater(updater: AdCounterUpdater?) {
        adCounterUpdater = updater
    }

    override fun onPositionChanged(view: EMVideoView, currentPosition: Long) {
        super.onPositionChanged(view, currentPosition)
        // Stores the position, narrowed with toInt, in the info's bitrate field.
        updateZenmeTorInfo { getZenmeTorInfo().copy(bitrate = currentPosition.toInt()) }
    }

    override fun onPrepared(view: EMVideoView) {
        Log.d("ZenmeTorPlugin", "onOpenMedia")
        videoView = view
        super.onPrepared(view)
        // Reuses an existing session and only creates one when none exists, then reads it back.
        if (view.videoViewImpl.sessionManager?.getSession() == null) {
            view.videoViewImpl.sessionManager?.createSession()
        }
        session = view.videoViewImpl.sessionManager?.getSession()

        // videoView is assigned above first, so applyAdParameters can add the player size
        // parameters.
        session?.let { applyAdParameters(it) }

        session?.activateAdvertising()
        session?.setAdView(view)
        session?.setAdViewState("normal")

        // Listeners are attached last, after the parameters and ad view are set on the session.
        session?.setAdEventsListener(this)
        session?.setAdDataListener(this)
    }

    override fun onErrorMessage(emVideoView: EMVideoView, errorMessage: String) {
        super.onErrorMessage(emVideoView, errorMessage)
        removeAdClickView()
    }

    override fun onSurfaceChanged(view: EMVideoView) {
        super.onSurfaceChanged(view)
        Log.d("ZenmeTorPlugin", "onCloseMedia")
        // Resets the break counter so the next session's first break is numbered 0 again.
        adBreakIndex.set(0)
        updateAdCounter(null)
        removeAdClickView()
        session?.unregisterAllFriendlyObstructions()
        // stopSession is reached through videoView before both references are cleared; afterwards
        // adViewManager registrations become no-ops.
        videoView?.videoViewImpl?.sessionManager?.stopSession()
        session = null
        videoView = null
    }

    override fun onAdBegin(adData: AdData?, adBreakData: AdBreakData?) {
        Log.d("ZenmeTorPlugin", "onAdBegin $adData | $adBreakData")
        // The event is built on the callback thread from the info snapshot at this moment, before
        // the main-thread post.
        val event = mapAdEvent(adBreakData, adData)

        mainHandler.post {
            currentAdType = event.adPosition
            config.adStatusListener?.onEventAdLoaded(event)
            config.adStatusListener?.onEventAdImpression(event)
            updateAdCounter(getAdText(event))

            val clickUrl = adData?.clickURL
            // A click listener is installed only when the URL is non-blank and an overlay from
            // onAdBreakBegin exists; a click reports "click" to the session and opens the URL.
            if (!clickUrl.isNullOrBlank() && adData != null) {
                adData.clickURL?.let { url ->
                    adClickView?.setOnClickListener {
                        session?.adUserInteraction("click")
                        adViewManager.openUrl(it.context, url)
                    }
                }
            }
        }
    }

    override fun onAdBreakBegin(adBreakData: AdBreakData?) {
        Log.d("ZenmeTorPlugin", "onAdBreakBegin $adBreakData")
        val index = adBreakIndex.getAndIncrement()
        // The info is updated before mapping so the slot-started event carries this break's index.
        updateZenmeTorInfo {
            getZenmeTorInfo().copy(blockAd = index)
        }
        val event = mapAdEvent(adBreakData, null)
        mainHandler.post {
            createAdClickView()
            config.adStatusListener?.onEventSlotStarted(event)
        }
    }

    override fun onAdBreakEnd(adBreakData: AdBreakData?) {
        Log.d("ZenmeTorPlugin", "onAdBreakEnd $adBreakData")
        val event = mapAdEvent(adBreakData, null)
        // Marks preRollSeen on the callback thread when a "pre" break ends.
        updatePreRollState(event)

        mainHandler.post {
            removeAdClickView()
            config.adStatusListener?.onEventSlotEnded(event)
        }
    }

    override fun onAdData(adList: ArrayList<AdData>?) {
        // Only logged; the ad list is not stored.
        Log.d("ZenmeTorPlugin", "onAdData: $adList")
    }

    override fun onAdEnd(adData: AdData?, adBreakData: AdBreakData?) {
        Log.d("ZenmeTorPlugin", "onAdEnd $adData | $adBreakData")
        val event = mapAdEvent(adBreakData, adData)
        mainHandler.post {
            currentAdType = null
            // Detaches the click handler but keeps the overlay, which onAdBreakEnd removes; the
            // skip view and its timer are removed with each ad.
            adClickView?.setOnClickListener(null)
            adCounterUpdater?.updateCounter()
            removeSkipView()
            config.adStatusListener?.onEventAdImpressionEnd(event)
        }
    }

    override fun onAdSkippable(adData: AdData?, adBreakData: AdBreakData?, displayTime: Long, startTime: Long, endTime: Long) {
        Log.d("ZenmeTorPlugin", "onAdSkippable $adData | $adBreakData | $displayTime | $startTime | $endTime")
        mainHandler.post {
            // Without adData the start falls back to displayTime, which makes the countdown length
            // zero and goes straight to skipAd.
            createAdSkipView(adData?.startPosition ?: displayTime, displayTime, endTime)
        }
    }

    private fun updatePreRollState(event: PTAdEvent) {
        if (!preRollSeen && event.adPosition == "pre") {
            preRollSeen = true
        }
    }

    private fun getAdEventType(event: PTAdEvent) : String {
        // Only a pre-roll on a live stream is relabelled: live "pre" gives "preroll_live", a
        // non-live "pre" stays "pre".
        return if (liveStream && event.adPosition == "pre") {
            "preroll_live"
        } else {
            // The !! throws NullPointerException when the mapped event has no adPosition.
            event.adPosition!!
        }
    }

    private fun createAdSkipView(adStartPosition: Long, adDisplayTime: Long, adEndTime: Long) {
        // Any earlier skip view and its timer are torn down first, so at most one exists.
        removeSkipView()
        var timer: CountDownTimer? = null
        skipView = adViewManager.inflateAdView(videoView?.context)
        // The handler reads the local timer at click time, cancels the countdown and seeks the
        // player to adEndTime on the main thread.
        skipView?.setOnClickListener {
            videoView?.let { videoView ->
                timer?.cancel()
                mainHandler.post {
                    this@ZenmeTorPlugin.videoView?.videoViewImpl?.seekTo(adEndTime, false)
                }
            }
        }
        addFriendlyView(skipView, FriendlyView.FriendlyViewType.OTHER, "Skip Ad")
        // Example: start 10000 ms and display time 15000 ms give a 5000 ms countdown ticking once
        // a second; zero or negative skips the timer.
        val duration = adDisplayTime - adStartPosition
        if (duration <= 0L) {
            skipAd()
        } else {
            timer = object : CountDownTimer(duration, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds left, rounded down: 3500 ms shows "3".
                    val text = (millisUntilFinished / 1000L).toString()
                    setAdCounterText(text)
                }

                override fun onFinish() {
                    skipAd()
                }
            }
            timer.start()
            skipTimer = timer
        }
    }

    private fun skipAd() {
        // Ending the countdown, by timer or zero length, only resets the counter; the skip view
        // stays until onAdEnd.
        adCounterUpdater?.resetCounter()
    }

    private fun createAdClickView() {
        // Replaces any overlay from an earlier break and registers the new one as a NOT_VISIBLE
        // obstruction.
        removeAdClickView()
        adClickView = adViewManager.createAdLayout(videoView?.context)
        addFriendlyView(adClickView, FriendlyView.FriendlyViewType.NOT_VISIBLE, "Ad Click")
    }

    private fun removeSkipView() {
        // The timer is cancelled first so no tick writes the counter after the view is gone.
        skipTimer?.cancel()
        skipTimer = null
        skipView?.setOnClickListener(null)
        unregisterFriendlyView(skipView)
        adViewManager.removeAdView(skipView)
        skipView = null
    }

    private fun removeAdClickView() {
        // Null-safe throughout, so the error, detach and break-end paths can call it when no
        // overlay exists.
        adClickView?.setOnClickListener(null)
        unregisterFriendlyView(adClickView)
        adViewManager.removeAdView(adClickView)
        adClickView = null
    }

    private fun unregisterFriendlyView(view: View?) {
        view?.let {
            adViewManager.unregisterFriendlyObstruction(it)
        }
    }

    private fun setAdCounterText(text: String) {
        adCounterUpdater?.setCounterLabel(text)
    }

    private fun addFriendlyView(view: View?, friendlyViewType: FriendlyView.FriendlyViewType, reason: String) {
        if (view != null) {
            adViewManager.registerFriendlyObstruction(view, friendlyViewType, reason)
        }
    }

    private fun getAdText(adData: PTAdEvent?): String? {
        // Without a view context or an ad no text is built, and updateAdCounter then leaves the
        // counter unchanged.
        val context = videoView?.context ?: return null

        val adEvent = adData ?: return null
        val adEventType = getAdEventType(adEvent)

        return adTextManager.getAdText(context, adEventType, adEvent, config)
    }

    private fun updateAdCounter(text: String?) {
        text?.let {
            adCounterUpdater?.setCounterText(it)
        }
    }

    private fun buildPlayerInfo(): PTAdEvent.PlayerInfo {
        val builder = PTAdEvent.PlayerInfo.Builder()
        // Picks the framework name and version reported in events from the global player type.
        return when (IMediaPlayer.PlayerConfig.playerType) {
            IMediaPlayer.PlayerType.EXOPLAYER -> {
                builder.setFrameworkName(getExoPlayerName())
                        .setFrameworkVersion(getExoPlayerVersion())
            }
            IMediaPlayer.PlayerType.BITMOVIN -> {
                builder.setFrameworkName(getBitmovinPlayerName())
                        .setFrameworkVersion(getBitmovinPlayerVersion())
            }
        }.build()
    }

    private fun getZenmeTorInfo(): ZenmeTorInfo {
        return zenmeTorInfo.get()
    }

    /**
     * Either input may be null; break events pass null adData.
     */
    private fun mapAdEvent(adBreakData: AdBreakData?, adData: AdData?): PTAdEvent {
        val adEvent = eventMapper.toPTAdEvent(adBreakData, adData, getZenmeTorInfo())
        return adEvent
    }

    // Retries until the update is applied atomically
    private fun updateZenmeTorInfo(action: (ZenmeTorInfo) -> ZenmeTorInfo) {
        // compareAndSet compares by reference, so the loop retries whenever another thread stored
        // any new instance after current was read.
        var updated = false
        while (!updated) {
            val current = getZenmeTorInfo()
            val new = action(current)
            updated = zenmeTorInfo.compareAndSet(current, new)
        }
    }

    private fun applyAdParameters(session: StreamingSession) {
        // Once the pre-roll has been seen, keys matched by isSupportedKey are no longer sent
        config.adParameters.forEach { entry ->
            if (!preRollSeen || !config.isSupportedKey(entry.key)) {
                session.setAdParameter(entry.key, entry.value)
            }
        }

        // Extra parameters are always sent, unfiltered, after the ad parameters.
        config.extraParameters.forEach { entry ->
            session.setAdParameter(entry.key, entry.value)
        }

        // Player size: "cd" takes "width,height"
        videoView?.let { emVideoView ->

            session.setAdParameter("cd", "${emVideoView.width},${emVideoView.height}")
            // Height and width are also sent as separate values; none of the size keys are sent
            // when no view is bound.
            session.setAdParameter("_fw_player_height", "${emVideoView.height}")
            session.setAdParameter("_fw_player_width", "${emVideoView.width}")
        }

        // Fixed partner name and version, sent last on every call.
        session.setAdParameter("_fw_omidpn", "Zenmetor_tv")
        session.setAdParameter("_fw_omidpv", "1.4.8")
    }

    private fun getExoPlayerName(): String {
        return "AndroidXMedia3"
    }

    private fun getExoPlayerVersion(): String {
        return "1.4.1"
    }

    private fun getBitmovinPlayerName(): String {
        return "com.bitmovin.player"
    }

    private fun getBitmovinPlayerVersion(): String {
        return "3.104.2"
    }

    companion object
}
