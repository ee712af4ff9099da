/*
 * Reports player lifecycle events as Adobe MobileCore actions, with the LaunchData navigation map
 * as context data. Watched time builds up in TimeConsumedUtils: onPrepared zeroes it, reset,
 * duration change and resume start it, and pause stops it. A surface change sends the end-of-view
 * actions. onPrepared sets isPlaying so that the next non-ad resume sends exactly one VideoViews.
 * Progress milestones come from a VideoSegmentUtil that the first on-demand resume creates and
 * buffer updates drive.
 */
package com.devbrackets.android.exomedia.plugins.launch

import android.util.Log
import com.adobe.marketing.mobile.MobileCore
import com.devbrackets.android.exomedia.data.PlayerFormat
import com.devbrackets.android.exomedia.plugins.I3Plugin
import com.devbrackets.android.exomedia.plugins.PTAdEvent
import com.devbrackets.android.exomedia.plugins.launch.VideoSegmentUtil.VideoSegmentType
import com.devbrackets.android.exomedia.ui.widget.EMVideoView
import kotlin.math.roundToInt

class LaunchPlugin(private val launchData: LaunchData) : I3Plugin {

    companion object {
        private val TAG = LaunchPlugin::class.java.canonicalName
    }

    /**
     * Null until a non-live resume creates it, and cleared on surface change so each item gets a
     * fresh one; while null, buffer updates check nothing.
     */
    private var videoSegmentUtil: VideoSegmentUtil? = null

    // Set when the player is prepared so that the next start is tracked as a view
    @Volatile
    private var isPlaying: Boolean = false

    private val timeConsumedUtils = TimeConsumedUtils()

    /**
     * Every milestone first sends the generic VideosegmentViews action, then the matching
     * percentage action; a type not listed sends only the generic one.
     */
    private fun onVideoSegmentReached(type: VideoSegmentType) {
        trackEvent("VideosegmentViews", launchData.hashMapNavigationData)
        when (type) {
            VideoSegmentType.SEGMENT_25 -> {
                trackEvent("Reproduccionvideo25%", launchData.hashMapNavigationData)
            }
            VideoSegmentType.SEGMENT_50 -> {
                trackEvent("Reproduccionvideo50%", launchData.hashMapNavigationData)
            }
            VideoSegmentType.SEGMENT_75 -> {
                trackEvent("Reproduccionvideo75%", launchData.hashMapNavigationData)
            }
        }
    }

    /**
     * Known interaction markers put an evar21 entry into the given map before sending. Callers
     * mostly pass the shared navigation map itself, so the entry stays there: a VideoViews sent
     * after a pause click still carries video:pause.
     */
    private fun trackEvent(marker: String, context: HashMap<String, String>) {
        when (marker) {
            "Clickplayvideo" -> {
                context.put("evar21", "video:play")
            }
            "Clickpausevideo" -> {
                context.put("evar21", "video:pause")
            }
            "VideoNotFinish" -> {
                context.put("evar21", "video:no_finalizado")
            }
            "ClickEnPlayerDirecto" -> {
                context.put("evar21", "interaccion:click:player_directo")
            }
        }
        MobileCore.trackAction(marker, context)
    }

    private fun trackTimeViewed() {
        // A shallow copy keeps the VideoTimeViewed entry out of the shared navigation map.
        val context = launchData.hashMapNavigationData.clone() as HashMap<String, String>
        // Milliseconds become rounded seconds, e.g. 12500 gives 12.5, which roundToInt turns into
        // 13.
        context.put("VideoTimeViewed", (timeConsumedUtils.totalTime.toFloat() / 1000).roundToInt().toString())
        trackEvent("VideoTimeViewed", context)
    }

    /**
     * Skipped while videoplazaActive, so time spent on ads isn't counted as video time.
     */
    override fun onPlayerReset(view: EMVideoView) {
        if (!view.videoplazaActive) {
            this.isPlaying = false
            timeConsumedUtils.start()
        }
    }

    override fun onControlsVisibilityChanged(videoView: EMVideoView, play: Boolean) {
        Log.d(TAG, "logMetadata onPlayPauseClicked play: " + play)
        if (play) {
            trackEvent("Clickplayvideo", launchData.hashMapNavigationData)
        } else {
            trackEvent("Clickpausevideo", launchData.hashMapNavigationData)
        }
    }

    /**
     * The Int is widened to Long and passed to checkSegments.
     */
    override fun onBufferUpdate(view: EMVideoView, i: Int) {
        videoSegmentUtil?.checkSegments(i.toLong(), ::onVideoSegmentReached)
    }

    override fun onAdSlotStarted(ptAdEvent: PTAdEvent) {
        super.onAdSlotStarted(ptAdEvent)

    }

    override fun onViewReady(view: EMVideoView) {

    }

    override fun onViewPaused(view: EMVideoView) {
        if (!view.videoplazaActive) {
            timeConsumedUtils.stop()
        }
    }

    /**
     * Videocompletes is sent from this start callback, but only when no ad is active.
     */
    override fun onViewStarted(view: EMVideoView) {
        Log.d(TAG, "onCompletion videoPlazaActive " + view.videoplazaActive)
        Log.d(TAG, "onCompletion isPlayingAnAd " + view.isPlayingAnAd)
        if (!view.videoplazaActive) {
            trackEvent("Videocompletes", launchData.hashMapNavigationData)
        }
    }

    override fun onViewStopped(view: EMVideoView) {
        super.onViewStopped(view)
    }

    /**
     * Clearing isPlaying here means only the first resume after onPrepared reports VideoViews;
     * later resumes just restart the timer. Duration is multiplied by 1000 for the segment util,
     * e.g. 90 becomes 90000.
     */
    override fun onViewResumed(view: EMVideoView) {
        if (!view.videoplazaActive) {
            if (isPlaying) {
                isPlaying = false
                trackEvent("VideoViews", launchData.hashMapNavigationData)
            }
            timeConsumedUtils.start()
            if (!view.currentMediaItem.isLive && videoSegmentUtil == null) {
                videoSegmentUtil = VideoSegmentUtil(view.currentMediaItem.duration.toLong() * 1000)
            }
        }
    }

    /**
     * Any ad state change drops a pending VideoViews and records AdImpressions.
     */
    override fun onAdStateChanged(pausedForBackground: Boolean, ptAdEvent: PTAdEvent) {
        super.onAdStateChanged(pausedForBackground, ptAdEvent)
        this.isPlaying = false
        trackEvent("AdImpressions", launchData.hashMapNavigationData)
    }

    override fun onAdEventReceived(ptAdEvent: PTAdEvent) {
        super.onAdEventReceived(ptAdEvent)

    }

    override fun onSurfaceChanged(view: EMVideoView) {
        // The end-of-view report is sent only when stop() returns true: VideoNotFinish for
        // unfinished on-demand media, a pause marker for on-demand media, and the seconds viewed
        // in every case.
        if (timeConsumedUtils.stop()) {
            if (!view.isVideoCompleted && !view.currentMediaItem.isLive) {
                trackEvent("VideoNotFinish", launchData.hashMapNavigationData)
            }
            if (!view.currentMediaItem.isLive) {
                trackEvent("Clickpausevideo", launchData.hashMapNavigationData)
            }
            trackTimeViewed()
        }

        // Cleared unconditionally, so the next item needs a new prepare and resume before segments
        // or VideoViews are tracked.
        videoSegmentUtil = null
        isPlaying = false
    }

    override fun onFormatChanged(emVideoView: EMVideoView, playerFormat: PlayerFormat?, b: Boolean) {
        super.onFormatChanged(emVideoView, playerFormat, b)
    }

    override fun onDurationChanged(view: EMVideoView, duration: Long) {
        if (!view.videoplazaActive) {
            this.isPlaying = false
            timeConsumedUtils.start()
        }
    }

    /**
     * Arms the one-time VideoViews report for the next resume and zeroes the accumulated time.
     */
    override fun onPrepared(view: EMVideoView) {
        isPlaying = true
        timeConsumedUtils.reset()
    }
}
