/*
 * Bridges the IMA SDK's VideoAdPlayer contract onto an EMVideoView. The SDK calls loadAd, playAd,
 * pauseAd and stopAd, and the adapter drives the view and reports back to every registered
 * VideoAdPlayerCallback. loadAd stores the ad and pod info and reports the ad as loaded at once.
 * playAd hands the view an ad object whose onPrepared seeks to any saved position, starts playback
 * and starts a repeating timer. Each tick posts a progress report to the main thread. Either view
 * completion or progress past the duration stops the timer and reports the ad ended. Pausing saves
 * the position so the next playAd resumes from it.
 */
package com.devbrackets.android.exomedia.plugins.vastreader

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.devbrackets.android.exomedia.plugins.I3AbstractAd
import com.devbrackets.android.exomedia.ui.widget.EMVideoView
import com.google.ads.interactivemedia.v3.api.AdPodInfo
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * The view reference is nullable, and every view call goes through a safe call, so with no view
 * the adapter still answers the SDK but plays nothing and reports zero progress.
 */
internal class VideoAdPlayerAdapter(private var videoView: EMVideoView?) : VideoAdPlayer {
    private val callbacks = ArrayList<VideoAdPlayer.VideoAdPlayerCallback>()
    private val audioManager = videoView?.context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    private var adTrackingTimer: Timer? = null
    /**
     * Written by pauseAd, read by onPrepared to resume the ad, and reset to 0 whenever an ad ends.
     */
    private var savedPosition: Long = 0
    private var adMediaInfo: AdMediaInfo? = null
    /**
     * Set only by loadAd. onCompletion compares its position with its total to decide whether more
     * ads follow in the pod.
     */
    var adPodInfo: AdPodInfo? = null
        private set

    /**
     * Tells the registered callbacks that the content has completed.
     */
    private fun notifyImaOnContentCompleted() {
        Log.i(TAG, "notifyImaOnContentCompleted")
        for (callback in callbacks) {
            callback.onContentComplete()
        }
    }

    private fun notifyImaSdkAboutAdEnded() {
        Log.i(TAG, "notifyImaSdkAboutAdEnded")
        // Clearing the saved position here means the next ad starts from the beginning instead of
        // the point where the last one paused.
        savedPosition = 0
        if (adMediaInfo != null) {
            for (callback in callbacks) {
                callback.onEnded(adMediaInfo!!)
            }
        }
    }

    private fun notifyImaSdkAboutAdLoaded() {
        Log.i(TAG, "notifyImaSdkAboutAdLoaded")
        if (adMediaInfo != null) {
            for (callback in callbacks) {
                callback.onLoaded(adMediaInfo!!)
            }
        }
    }

    /**
     * Notify ima about the ad progress
     */
    private fun notifyAdProgress(videoProgressUpdate: VideoProgressUpdate) {
        // Callbacks are only notified once loadAd has stored an AdMediaInfo, because each callback
        // needs it as an argument.
        if (adMediaInfo != null) {
            for (callback in callbacks) {
                // A position beyond the duration counts as the end of the ad. Tracking is stopped
                // and every callback gets onEnded through notifyImaSdkAboutAdEnded, then the loop
                // breaks so no callback gets a progress report after that.
                if (videoProgressUpdate.currentTimeMs <= videoProgressUpdate.durationMs) {
                    callback.onAdProgress(
                            adMediaInfo!!,
                            videoProgressUpdate
                    )

                } else {
                    stopAdTracking()
                    notifyImaSdkAboutAdEnded()
                    break
                }
            }
        }
    }

    private fun startAdTracking() {
        Log.i(TAG, "startAdTracking")
        // The null check keeps a single timer alive, so calling playAd and onPrepared again does
        // not stack a second set of ticks.
        if (adTrackingTimer == null) {
            adTrackingTimer = Timer()
            adTrackingTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the timer's own thread, so each tick is posted to the main
                    // looper before it reads the view position and calls the callbacks.
                    Handler(Looper.getMainLooper()).post { notifyAdProgress(adProgress) }
                }
            }, AD_TRACKING_CADENCE, AD_TRACKING_CADENCE)
        }
    }

    private fun stopAdTracking() {
        Log.i(TAG, "stopAdTracking")
        if (adTrackingTimer != null) {
            adTrackingTimer?.cancel()
            adTrackingTimer = null
        }
    }

    override fun addCallback(videoAdPlayerCallback: VideoAdPlayer.VideoAdPlayerCallback) {
        callbacks.add(videoAdPlayerCallback)
    }

    override fun getAdProgress(): VideoProgressUpdate {
        // Both values fall back to 0 when there is no view, which gives a 0/0 update.
        return VideoProgressUpdate(videoView?.currentPosition ?: 0, videoView?.duration ?: 0)
    }

    override fun getVolume(): Int {
        if (audioManager != null) {
            val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // Scales the music stream volume to 0–100 with integer division; for example, volume 7
            // of 15 gives 700 / 15 = 46.
            return currentVolume * 100 / maxVolume
        }
        return 0
    }

    /**
     * `loadAd()` should cause the implementation to begin loading the ad
     * media. Once loaded, the implementation should call `onLoaded()`
     * on the registered `VideoAdPlayerCallback`.
     */
    override fun loadAd(adMediaInfo: AdMediaInfo, adPodInfo: AdPodInfo) {
        this.adMediaInfo = adMediaInfo
        this.adPodInfo = adPodInfo
        // No media is buffered here, so loaded is reported as soon as the ad info is stored.
        notifyImaSdkAboutAdLoaded()
    }

    override fun pauseAd(adMediaInfo: AdMediaInfo) {
        Log.i(TAG, "pauseAd")
        // Stored before pausing so that a later playAd seeks back to this point in onPrepared.
        savedPosition = videoView?.currentPosition ?: 0
        videoView?.pause()
        stopAdTracking()
    }

    override fun playAd(adMediaInfo: AdMediaInfo) {
        try {
            videoView?.playAd(object : I3AbstractAd() {
                override fun onPrepared(eMVideoView: EMVideoView) {
                    // A saved position of 0 means a fresh start, so there is no seek.
                    if (savedPosition > 0) {
                        videoView?.seekTo(savedPosition, false)
                    }
                    videoView?.start()
                    startAdTracking()
                }

                override fun onCompletion(e: EMVideoView?) {
                    super.onCompletion(e)
                    this@VideoAdPlayerAdapter.stopAdTracking()
                    this@VideoAdPlayerAdapter.notifyImaSdkAboutAdEnded()
                    savedPosition = 0
                    // If the pod says this is the last ad (for example, position 2 of 2 total), ad
                    // mode is switched off and content resumes at its stored position. Otherwise,
                    // such as 1 of 2, the view stays in ad mode for the next ad.
                    val currentAdIndex = adPodInfo?.adPosition
                    val nextAdIndex = adPodInfo?.totalAds
                    if (currentAdIndex == nextAdIndex) {
                        Log.d(TAG, "onCompletion put videoPlazaActive to false")
                        e?.videoplazaActive = false
                        e?.isPlayingAnAd = false
                        notifyImaOnContentCompleted()
                        videoView?.resumeContentAtStoredPosition()
                    } else {
                        Log.d(TAG, "onCompletion put videoPlazaActive to true")
                        e?.videoplazaActive = true
                        e?.isPlayingAnAd = true
                    }
                }

                override fun getUri(): Uri? {
                    adMediaInfo.run {
                        return Uri.parse(this.url)
                    }
                }
            })
        } catch (e: Exception) {
            // Any failure while handing the ad to the view is only logged, so the SDK gets no
            // error callback from here.
            Log.d(TAG, e.message ?: "Error playing advertising")
        }
    }

    override fun release() {
        // Release only cancels tracking. Registered callbacks and the stored ad info are kept.
        adTrackingTimer?.cancel()
        adTrackingTimer = null
    }

    override fun removeCallback(videoAdPlayerCallback: VideoAdPlayer.VideoAdPlayerCallback) {
        callbacks.remove(videoAdPlayerCallback)
    }

    /**
     * Called when ima demand stop ad
     */
    override fun stopAd(adMediaInfo: AdMediaInfo) {
        Log.i(TAG, "stopAd")
        stopAdTracking()
    }

    companion object {
        /**
         * Ticks run every 250 ms, which gives four progress reports per second while an ad plays.
         */
        private const val AD_TRACKING_CADENCE: Long = 250
        private const val TAG = "VideoAdPlayerAdapter"
    }
}
