/*
 * Measures one call: construction or reset records the start, stop records the end, and
 * getDuration gives the elapsed milliseconds from nanoTime. stop must run before getDuration.
 */
package com.conviva.instrumentation.tracker

class Timer {
    private var startTimeMillis: Long = 0
    private var endTimeMillis: Long = 0
    private var startNanos: Long = 0
    private var endNanos: Long = 0

    init {
        reset()
    }

    fun stop() {
        endTimeMillis = System.currentTimeMillis()
        endNanos = System.nanoTime()
    }

    fun getDuration(): Float {
        // Elapsed nanoseconds become milliseconds rounded half-up to 3 places, for example
        // 12345678 ns gives 12.346.
        return roundTo((endNanos - startNanos) / 1e6f, 3)
    }

    private fun roundTo(value: Float, places: Int): Float =
        java.math.BigDecimal(value.toDouble()).setScale(places, java.math.RoundingMode.HALF_UP).toFloat()

    fun getEndTimeMillis(): Long {
        return endTimeMillis
    }

    fun getStartTimeMillis(): Long {
        return startTimeMillis
    }

    fun reset() {
        startTimeMillis = System.currentTimeMillis()
        startNanos = System.nanoTime()
    }
}
