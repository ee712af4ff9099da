/*
 * Polls an ExoPlayer every 200 ms, reports its position to a listener and flags jumps as backward
 * or forward seeks. attach stores the player and listener, seeds the expected position and starts
 * a runnable that reposts itself. Each tick runs checkSeek under the instance lock, which compares
 * the live position with the expected one and then sets the next expectation one tick ahead.
 * release stops the ticks, and resume shifts the expectation by the wall time since the last tick.
 */
package tv.zenmetor.smartlib.player

import android.os.Handler
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer
import tv.zenmetor.smartlib.engine.manager.LoggerManager

/**
 * Tracks the player position with extra granularity and detects backward and forward
 * seeks, including on live media where the raw player position is relative to the window.
 */
class Media3StateManager {
    private var player: ExoPlayer? = null
    private var listener: IListener? =null
    /**
     * Reused Period buffer created in attach; while it is null, the live fallback does not
     * subtract the period offset.
     */
    private var period: Timeline.Period? = null


    // The estimated player position and last time the update was done
    private var estimatedPosition : Long = 0
    /**
     * Wall-clock ms of the last tick that found a player; resume adds the time elapsed since then.
     */
    private var lastUpdateTime : Long = 0

    // Handler and runnable used to schedule the periodic updates
    private var handler: Handler? = null
    /**
     * Reposts itself every SEEK_TIME ms; it is removed in release and at the start of attach.
     */
    private var updateRunnable: Runnable? = null

    /**
     * Get the adjusted position of the media.
     * @return the position
     */
    private fun getAdjustedPosition() : Long{
        return player?.let {
            // Static media or an empty timeline uses the raw position; the result is 0 when no
            // player is attached.
            if (!it.isCurrentMediaItemDynamic || it.currentTimeline.isEmpty) {
                return it.currentPosition
            }
            val window = it.currentTimeline.getWindow(it.currentMediaItemIndex, Timeline.Window())
            var result: Long

            // A live window with a known start gives an absolute time, e.g. start 1,000,000 plus
            // position 5,000 yields 1,005,000.
            if (window.windowStartTimeMs != C.TIME_UNSET) {
                result = window.windowStartTimeMs + it.currentPosition
            } else {
                result = it.currentPosition

                // Without a window start, the period's offset within the window is subtracted
                // instead.
                if (period != null) {
                    result -= it.currentTimeline.getPeriod(it.currentPeriodIndex, period!!).positionInWindowMs
                }
            }
            return result
        } ?:0
    }


    private fun update() {
        synchronized(this) {
            if (player == null) {
                return
            }

            try {
                checkSeek()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Stamped only after a tick that found a player, because the early return leaves the whole
        // function.
        lastUpdateTime = System.currentTimeMillis()
    }

    private fun checkSeek() {
        player?.let { player ->
            listener?.let {
                it.onUpdatePlayerPosition(player, getAdjustedPosition())
                // Tolerance is 400 ms on either side. An expected 10,200 accepts 9,800 to 10,600,
                // so an actual 15,000 is reported as a forward seek starting at 10,200.
                val futurePos = estimatedPosition + 400
                val minPos = estimatedPosition - 400
                if ((getAdjustedPosition()) < minPos || getAdjustedPosition() > futurePos) {
                    it.onSeek(player, estimatedPosition, getAdjustedPosition())
                    if (getAdjustedPosition() < minPos) {
                        LoggerManager.getInstance().printDebugLogs(
                            TAG,
                            "backward seek...beginning : $estimatedPosition" +
                                    "....end : ${getAdjustedPosition()}"
                        )
                    } else if (getAdjustedPosition() > futurePos) {
                        LoggerManager.getInstance().printDebugLogs(
                            TAG,
                            "forward seek...beginning : $estimatedPosition" +
                                    "....end : ${getAdjustedPosition()}"
                        )
                    }
                }
                // Expects the next tick one SEEK_TIME later; none of this runs while no listener
                // is set.
                estimatedPosition = getAdjustedPosition() + SEEK_TIME.toLong()
            }
        }
    }

    /**
     * Releases the player
     */
    fun release() {
        // The handler and period stay set; a later attach replaces them.
        if (player != null) {
            LoggerManager.getInstance().printDebugLogs(TAG,"Destroying player state manager")
            updateRunnable?.let {
                handler?.removeCallbacks(it)
                updateRunnable = null
            }
            player = null
            listener = null
        }
    }

    /**
     * Resumes the tracking, taking into account the time elapsed since the last update.
     */
    fun resume() {
        // Example: the expectation is 10,200 after a tick at 10,000, and 5,000 ms have passed,
        // giving 15,000, so playback that went on meanwhile is not reported as a seek.
        estimatedPosition = estimatedPosition - SEEK_TIME + (System.currentTimeMillis() - lastUpdateTime)
        update()
    }



    fun attach(player: ExoPlayer, listener: IListener?) {
        // Stops ticks scheduled by an earlier attach before the state is replaced.
        updateRunnable?.let { handler?.removeCallbacks(it) }
        this.player = player
        this.period = Timeline.Period()
        this.listener = listener
        // The first tick compares against this same value, so it never reports a seek.
        this.estimatedPosition = getAdjustedPosition()
        this.lastUpdateTime= 0
        player.let {
            val fallbackLooper: Looper = Looper.getMainLooper()
            // Ticks run on the player's application looper, or on the main looper when that is
            // null.
            val customHandler =
                Handler(
                    if( it.applicationLooper != null)
                        it.applicationLooper!!
                    else
                        fallbackLooper
                )
            this.handler = customHandler
            updateRunnable = object : Runnable {
                override fun run() {
                    update()
                    customHandler.postDelayed(this, SEEK_TIME.toLong())
                }
            }
            this.listener?.onUpdatePlayerPosition(player, estimatedPosition)
            // The first tick runs at once on the calling thread, and later ticks run on the
            // handler's looper.
            updateRunnable?.run()
        }
    }





    /**
     * One shared instance backs getInstance, so a new attach replaces the player being tracked.
     */
    companion object {
        // A TAG for logging
        private val TAG: String = "BpkStateManager"

        // A fixed value for the time between seek checks
        private val SEEK_TIME = 200

        // The instance of this singleton
        private val instance = Media3StateManager()

        /**
         * Get the singleton instance.
         * @return the instance
         */
        @Synchronized
        fun getInstance() = instance
    }

     /**
      * Positions and seek endpoints are given in the adjusted time base of getAdjustedPosition.
      */
     interface IListener {
        fun onUpdatePlayerPosition(player: ExoPlayer, position: Long)
        fun onSeek(player: ExoPlayer, start: Long, end: Long)
    }
}
