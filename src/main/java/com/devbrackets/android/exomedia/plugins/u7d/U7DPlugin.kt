/*
 * Tracks playback position against a list of ad breaks and reports ad progress and completion to
 * an AdListener. Buffer updates and a 250 ms main-thread tick both pass a millisecond position to
 * updatePosition, which finds the covering break and the seconds left in it, then asks the
 * AdBreakStateController for a state. On START_AD an unplayed break is recorded and polling of the
 * view's position begins; on FINISHED_AD pending callbacks are cleared and the listener is told.
 * releaseResources nulls the handler, runnable and view, so later calls do nothing.
 */
package com.devbrackets.android.exomedia.plugins.u7d

import android.os.Handler
import android.os.Looper
import com.devbrackets.android.exomedia.core.listener.AdListener
import com.devbrackets.android.exomedia.plugins.I3Plugin
import com.devbrackets.android.exomedia.plugins.u7d.adbreak.AdBreak
import com.devbrackets.android.exomedia.plugins.u7d.adbreak.AdBreakState
import com.devbrackets.android.exomedia.plugins.u7d.adbreak.AdBreakStateController
import com.devbrackets.android.exomedia.ui.widget.EMVideoView
import java.util.ArrayList
import java.util.Collections

class U7DPlugin(
    private val adListener: AdListener,
    private val adBreaks: List<AdBreak>,
    private val adStateController: AdBreakStateController,
) : I3Plugin {
    private var handler: Handler? = Handler(Looper.getMainLooper())
    private var progressRunnable: Runnable? = null
    /**
     * Breaks added here are skipped by the contains check in updatePosition, so each break can
     * start only once.
     */
    private var playedAdBreaks: MutableCollection<AdBreak> = Collections.synchronizedCollection(ArrayList())
    private var state: AdBreakState = AdBreakState.NO_AD_RUNNING
    private var currentPositionMs: Int = 0
    private var videoView: EMVideoView? = null

    override fun onBufferUpdate(
        view: EMVideoView,
        percent: Int,
    ) {
        super.onBufferUpdate(view, percent)
        videoView = view
        updatePosition(percent)
    }

    private fun startProgressUpdates(percent: Int) {
        if (progressRunnable == null) {
            // Re-evaluates the ad state every 250 ms with the current playback position
            progressRunnable =
                object : Runnable {
                    override fun run() {
                        // The runnable reposts itself before doing work, so polling continues
                        // until its callbacks are removed.
                        handler?.postDelayed(this, 250L)
                        videoView?.let { updatePosition(it.currentPosition.toInt()) }
                    }
                }
        }
        progressRunnable?.let { handler?.postDelayed(it, 250L) }
    }

    private fun updateAdState(
        timeUntilAdFinished: Double,
        nextAdBreak: AdBreak?,
    ) {
        val newAdState =
            adStateController.getState(currentPositionMs.toLong(), timeUntilAdFinished)

        state = newAdState

        when (newAdState) {
            AdBreakState.START_AD -> {
                nextAdBreak?.let {
                    startProgressUpdates(currentPositionMs)
                    playedAdBreaks.add(it)
                    adListener.onAdProgress(timeUntilAdFinished)
                }
            }

            AdBreakState.FINISHED_AD -> {
                progressRunnable?.let { handler?.removeCallbacks(it) }
                // Passing null removes every pending callback and message on this handler,
                // including any repeated posts of the runnable.
                handler?.removeCallbacksAndMessages(null)
                adListener.onAdFinished()
            }

            else -> {}
        }
    }

    private fun updatePosition(percent: Int) {
        currentPositionMs = percent
        val currentTimeSeconds = (percent / 1000.0)

        var nextAdBreak: AdBreak? = null
        var timeUntilAdFinished = 0.0

        for (adBreak in adBreaks) {
            // The interval is half-open: for a break from 10 to 40 and a position of 12500 ms, the
            // position is inside and 27.5 seconds remain. At 40000 ms it is outside, so the value
            // stays 0.0. If several breaks match, the last one wins.
            if (currentTimeSeconds >= adBreak.start && currentTimeSeconds < adBreak.end) {
                timeUntilAdFinished = adBreak.end - (currentPositionMs / 1000.0)
                if (!playedAdBreaks.contains(adBreak)) {
                    nextAdBreak = adBreak
                }
            }
        }

        updateAdState(timeUntilAdFinished, nextAdBreak)
    }

    fun releaseResources() {
        progressRunnable?.let { handler?.removeCallbacks(it) }
        handler?.removeCallbacksAndMessages(null)
        handler = null
        progressRunnable = null
        videoView = null
    }

    companion object
}
