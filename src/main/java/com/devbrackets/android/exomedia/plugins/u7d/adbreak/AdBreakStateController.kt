/*
 * Turns a position in milliseconds and the seconds left in an ad into an AdBreakState.
 */
package com.devbrackets.android.exomedia.plugins.u7d.adbreak

interface AdBreakStateController {
    fun getState(
        currentTimeMillis: Long,
        timeUntilAdFinished: Double,
    ): AdBreakState

    fun release()
}
