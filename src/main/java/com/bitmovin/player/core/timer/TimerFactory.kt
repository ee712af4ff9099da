/*
 * Creates Timers through an injectable provider, which by default builds a new Timer on each call.
 */
package com.bitmovin.player.core.timer

import java.util.Timer

internal class TimerFactory(
    private val provideTimer: () -> Timer = { Timer() },
) {
    fun createTimer(): Timer {
        return provideTimer.invoke()
    }
}
