/*
 * Adds up wall-clock milliseconds across start/stop pairs into totalTime. A nonzero startTime is
 * the only sign that an interval is open.
 */
package com.devbrackets.android.exomedia.plugins.launch

import android.util.Log

class TimeConsumedUtils {
    var totalTime = 0L
        private set

    private var startTime = 0L

    fun reset() {
        totalTime = 0L
        startTime = 0L
    }

    fun start() {
        Log.d(TAG, "startPlayedTimeCounter() called")
        // Calling start a second time before stop overwrites the open interval's start, so the
        // earlier span is never counted.
        startTime = System.currentTimeMillis()
    }

    fun stop(): Boolean {
        Log.d(TAG, "stopPlayedTimeCounter() called")

        return if (startTime > 0) {
            val timeToAdd = System.currentTimeMillis() - startTime
            totalTime += timeToAdd
            Log.d(TAG, "stopPlayedTimeCounter time to add: $timeToAdd totaltime: $totalTime")
            startTime = 0
            true
        } else {
            false
        }
    }

    companion object {
        private val TAG = TimeConsumedUtils::class.java.canonicalName
    }
}
