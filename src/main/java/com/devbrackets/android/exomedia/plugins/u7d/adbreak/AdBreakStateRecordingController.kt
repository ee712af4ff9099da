/*
 * Tracks one ad break at a time. A call with at least one second left opens the break and fixes
 * its end position. Later calls report it as running until playback reaches that end or jumps back
 * more than a second before its start.
 */
package com.devbrackets.android.exomedia.plugins.u7d.adbreak

import kotlin.math.abs

class AdBreakStateRecordingController : AdBreakStateController {
    private var startPosition: Long = 0L
    private var endPosition: Long = 0L
    private var active: Boolean = false

    override fun getState(
        currentTimeMillis: Long,
        timeUntilAdFinished: Double,
    ): AdBreakState {
        val positionDiff = abs(startPosition - currentTimeMillis)

        if (timeUntilAdFinished >= 1.0 && !active) {
            startPosition = currentTimeMillis
            // With position 12500 and 27.5 seconds left, endPosition is 40000.
            endPosition = currentTimeMillis + (timeUntilAdFinished * 1000).toLong()
            active = true
            return AdBreakState.START_AD
        } else {
            if (active &&
                ((currentTimeMillis < startPosition && positionDiff > 1000) || (currentTimeMillis >= endPosition))
            ) {
                active = false
                return AdBreakState.FINISHED_AD
            } else if (active) {
                return AdBreakState.RUNNING_AD
            }
        }

        return AdBreakState.NO_AD_RUNNING
    }

    override fun release() {
        endPosition = 0L
        active = false
    }

    companion object
}
