package com.devbrackets.android.exomedia.core.listener

/**
 * AdListener to handle various ad events.
 */
interface AdListener {
    fun onAdFinished()
    /**
     * Progress arrives as a Double; listeners should not assume a range beyond what the caller
     * sends.
     */
    fun onAdProgress(progress: Double)
}
