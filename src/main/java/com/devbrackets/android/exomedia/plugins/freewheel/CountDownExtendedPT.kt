package com.devbrackets.android.exomedia.plugins.freewheel

/**
 * The CountDown timer that keeps the time until the timer is finished
 */
open class CountDownExtendedPT(
    /**
     * The countdown duration in seconds
     */
    millis: Long
) : CountDownBasePT(millis * 1000, 1000) {

    /**
     * The time in milliseconds until the timer is finished
     */
    private var millisUntilFinished: Long = 0

    /**
     * Keeps only the latest remaining time; the constructor takes seconds, so 30 becomes 30000 ms
     * ticked every 1000 ms.
     */
    override fun onTick(millisUntilFinished: Long) {
        this.millisUntilFinished = millisUntilFinished
    }

    override fun onFinish() {
        // Sets the cancelled flag once the count reaches zero.
        this.cancel()
    }
}
