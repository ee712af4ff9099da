package com.devbrackets.android.exomedia.plugins.freewheel

import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.util.Log

/**
 * Schedule a countdown until a time in the future, with
 * regular notifications on intervals along the way.
 *
 * The calls to [.onTick] are synchronized to this object so that
 * one call to [.onTick] won't ever occur before the previous
 * callback is complete.  This is only relevant when the implementation of
 * [.onTick] takes an amount of time to execute that is significant
 * compared to the countdown interval.
 */
abstract class CountDownBasePT
/**
 * @param millisInFuture    The number of millis in the future from the call
 * to [.start] until the countdown is done and [.onFinish]
 * is called.
 * @param countDownInterval The interval along the way to receive
 * [.onTick] callbacks.
 */
(
    /**
     * The number of millis from the start until the countdown is done
     */
    private val millisInFuture: Long,

    private val countDownInterval: Long
) {

    /**
     * boolean representing if the timer was cancelled
     */
    private var cancelled = false

    /**
     * boolean representing if the timer was paused
     */
    private var paused = false

    /**
     * The time (in milliseconds) we have to finish before we are finished
     */
    private var finishTime: Long = 0

    /**
     * The time (in milliseconds) until the timer will finish once it is resumed
     */
    private var pausedTimeRemaining: Long = 0

    /**
     * Cancel the countdown.
     */
    fun cancel() {
        Log.i("count", "CountDownTimer cancel")
        // Removing the pending message stops later ticks, and a tick already running checks
        // cancelled before it posts the next one.
        handler.removeMessages(MSG)
        cancelled = true
    }

    /**
     * Pause the countdown.
     */
    fun pause(): Long {
        // A second pause returns the stored remainder unchanged, so repeated pauses don't shrink
        // it.
        if (paused) {
            return pausedTimeRemaining
        } else {
            // Remaining time uses elapsedRealtime; e.g. finishTime 10000 at now 7500 stores 2500.
            pausedTimeRemaining = finishTime - SystemClock.elapsedRealtime()
            Log.i("count", "CountDownTimer pause")
            paused = true
            handler.removeMessages(MSG)
            return pausedTimeRemaining
        }
    }

    /**
     * Resume the countdown.
     */
    fun resume(): Long {
        if (paused) {
            // Rebases the finish on the saved remainder so paused time isn't counted: 2500 left,
            // resumed at 20000, gives 22500.
            finishTime = pausedTimeRemaining + SystemClock.elapsedRealtime()
            Log.i("count", "CountDownTimer resume")
            paused = false
            // Ticks at once rather than waiting a full interval.
            handler.sendMessage(handler.obtainMessage(MSG))
            return pausedTimeRemaining
        } else {
            // When not paused this returns the absolute finish time, not a remaining duration.
            return finishTime
        }
    }

    /**
     * Start the countdown.
     */
    @Synchronized
    fun start(): CountDownBasePT {
        Log.i("count", "CountDownTimer start")
        // A zero or negative duration finishes at once, posts no message and leaves the flags as
        // they were.
        if (millisInFuture <= 0) {
            onFinish()
            return this
        }
        finishTime = SystemClock.elapsedRealtime() + millisInFuture
        handler.sendMessage(handler.obtainMessage(MSG))
        cancelled = false
        paused = false
        return this
    }

    /**
     * Callback fired on regular interval.
     * @param millisUntilFinished The amount of time until finished.
     */
    abstract fun onTick(millisUntilFinished: Long)

    /**
     * Callback fired when the time is up.
     */
    abstract fun onFinish()


    // Handler() binds to the creating thread's Looper, so the timer must be built on a Looper
    // thread, and callbacks run there.
    private val handler: Handler = object : Handler() {

        override fun handleMessage(msg: Message) {

            // Same lock as start, so a tick never overlaps a start.
            synchronized(this@CountDownBasePT) {
                // Messages arriving while paused are dropped; resume posts a fresh one.
                if (paused) {
                    return
                }
                val millisLeft = finishTime - SystemClock.elapsedRealtime()
                // Finishing posts no further message, so onFinish runs once per run.
                if (millisLeft <= 0) {
                    onFinish()
                } else {
                    // Taken before onTick so its run time is subtracted; interval 1000 and a 2300
                    // ms onTick gives -1300, raised by the loop to 700.
                    val lastTickStart = SystemClock.elapsedRealtime()
                    onTick(millisLeft)

                    // take into account user's onTick taking time to execute
                    var delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime()

                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) delay += countDownInterval
                    delay = minOf(delay, finishTime - SystemClock.elapsedRealtime())

                    // A cancel made inside onTick stops the reschedule.
                    if(!cancelled) {
                        sendMessageDelayed(obtainMessage(MSG), delay)
                    }
                }
            }
        }
    }

    companion object {
        private const val MSG = 1
    }
}
