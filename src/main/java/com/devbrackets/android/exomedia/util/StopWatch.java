/*
 * Counts elapsed time from SystemClock.elapsedRealtime, which keeps running through deep sleep and
 * ignores wall-clock changes. start() records startTime and ticks through TickRunnable on a
 * Handler, and each tick updates currentTime and reports currentTime plus storedTime. stop() adds
 * the run to storedTime and zeroes currentTime, so getTime keeps the total across runs until
 * reset().
 */
package com.devbrackets.android.exomedia.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import androidx.annotation.Nullable;

/**
 * Measures elapsed time while running, ticking every 33 ms unless set otherwise; the time
 * already measured is kept over a stop and a later start.
 */
public class StopWatch {
    protected static final String HANDLER_THREAD_NAME = "ExoMedia_StopWatch_HandlerThread";
    protected static final int DEFAULT_TICK_DELAY = 33;

    public interface TickListener {
        void onStopWatchTick(long currentTime);
    }

    /**
     * Volatile because start and stop may be called from a thread other than the ticking one.
     */
    protected volatile boolean isRunning = false;
    protected int tickDelay = DEFAULT_TICK_DELAY;

    protected Handler delayedHandler;
    @Nullable
    protected HandlerThread handlerThread;
    protected boolean useHandlerThread = false;

    @Nullable
    protected TickListener listener;
    protected TickRunnable tickRunnable = new TickRunnable();

    /**
     * Moment of the last start or reset, in elapsedRealtime milliseconds.
     */
    protected long startTime = 0;
    /**
     * Time since startTime as of the last tick; it is 0 while stopped, so it lags by up to one
     * tickDelay between ticks.
     */
    protected long currentTime = 0;
    /**
     * Sum of the earlier runs, added up by stop().
     */
    protected long storedTime = 0;

    public StopWatch() {
        this(true);
    }

    /**
     * new Handler() needs a Looper on the calling thread; with false, each start() makes its own
     * HandlerThread.
     */
    public StopWatch(boolean processOnStartingThread) {
        if (processOnStartingThread) {
            delayedHandler = new Handler();
        } else {
            useHandlerThread = true;
        }
    }

    public StopWatch(Handler handler) {
        delayedHandler = handler;
    }

    public void setTickDelay(int milliSeconds) {
        tickDelay = milliSeconds;
    }

    public int getTickDelay() {
        return tickDelay;
    }

    public void setTickListener(@Nullable TickListener listener) {
        this.listener = listener;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void start() {
        if (isRunning()) {
            return;
        }

        isRunning = true;
        startTime = SystemClock.elapsedRealtime();

        if (useHandlerThread) {
            handlerThread = new HandlerThread(HANDLER_THREAD_NAME);
            handlerThread.start();
            delayedHandler = new Handler(handlerThread.getLooper());
        }

        // The first tick reports immediately, with storedTime alone because currentTime is still 0
        // after a stop.
        tickRunnable.performTick();
    }

    public void stop() {
        if (!isRunning()) {
            return;
        }

        // Pending ticks are removed so the listener is not called after stop().
        delayedHandler.removeCallbacksAndMessages(null);
        if (handlerThread != null) {
            handlerThread.quit();
        }

        isRunning = false;
        currentTime = 0;
        // For example, a run from 1,000 to 6,000 ms adds 5,000; after a restart, two seconds in,
        // ticks report about 7,000.
        storedTime += SystemClock.elapsedRealtime() - startTime;
    }

    public void reset() {
        // While running, counting restarts from now; while stopped, getTime becomes 0 and the next
        // start sets startTime again.
        currentTime = 0;
        storedTime = 0;
        startTime = SystemClock.elapsedRealtime();
    }

    public long getTime() {
        // Uses the last tick's value, so it can trail the true time by up to tickDelay.
        return currentTime + storedTime;
    }

    protected class TickRunnable implements Runnable {
        @Override
        public void run() {
            // Updated before re-posting, so the tick that follows reports the fresh value.
            currentTime = SystemClock.elapsedRealtime() - startTime;

            if (isRunning) {
                performTick();
            }
        }

        public void performTick() {
            // Posted before calling the listener, so time spent in the listener does not push back
            // the next tick.
            delayedHandler.postDelayed(tickRunnable, tickDelay);
            if (listener != null) {
                listener.onStopWatchTick(currentTime + storedTime);
            }
        }
    }
}
