/*
 * Counts an ad position in whole seconds on the main looper. start sets a base offset and posts a
 * tick immediately; each tick adds 1000 ms while counting is true and reschedules itself a second
 * later. The position is offset plus elapsed time. For example, start(5000) followed by ticks at
 * 0, 1 and 2 s gives 8000.
 */
package com.a3.sgt.ui.player

import android.os.Handler
import android.os.Looper

class AdsHandler {

    private var tickRunnable: Runnable? = null
    private var handler: Handler? = null
    private var offsetMs: Long = 0
    private var elapsedMs: Long = 0

    /**
     * While false, ticks keep rescheduling but elapsed time stays frozen.
     */
    var counting: Boolean = true
    val position get() = offsetMs + elapsedMs

    private fun ensureHandler() {
        // Handler and runnable are rebuilt only after reset has nulled them.
        if (handler == null || tickRunnable == null) {
            handler = Handler(Looper.getMainLooper())
            tickRunnable = Runnable { tick() }
        }
    }

    private fun tick() {
        if (counting) {
            elapsedMs += 1000
        }
        tickRunnable?.let { handler?.postDelayed(it, 1000) }
    }

    fun reset() {
        // Stops the pending tick and restores every field to its initial value.
        tickRunnable?.let { handler?.removeCallbacks(it) }
        handler = null
        tickRunnable = null
        offsetMs = 0L
        elapsedMs = 0L
        counting = true
    }

    fun start(offsetMs: Long) {
        this.offsetMs = offsetMs
        ensureHandler()
        tickRunnable?.let {
            handler?.post(it)
        }
    }
}
