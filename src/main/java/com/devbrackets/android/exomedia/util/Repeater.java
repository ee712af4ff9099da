/*
 * Periodic poller. start posts a PollRunnable, which calls the listener and reposts itself every
 * repeatDelay ms while repeaterRunning stays true; stop clears the flag and removes the pending
 * post. The Handler comes from the constructing thread, from the caller, or from a new
 * HandlerThread that each start creates.
 */
package com.devbrackets.android.exomedia.util;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.Nullable;

/**
 * Calls its listener again and again at a fixed delay (33 ms unless set otherwise), on the
 * thread that started it, until stopped.
 */
public class Repeater {
    protected static final String HANDLER_THREAD_NAME = "ExoMedia_Repeater_HandlerThread";
    protected static final int DEFAULT_REPEAT_DELAY = 33;

    /**
     * Volatile because run() reads it on the handler's thread, while start and stop may write it
     * from another thread.
     */
    protected volatile boolean repeaterRunning = false;
    protected int repeatDelay = DEFAULT_REPEAT_DELAY;

    protected Handler delayedHandler;
    @Nullable
    protected HandlerThread handlerThread;
    protected boolean useHandlerThread = false;

    @Nullable
    protected RepeatListener listener;
    protected PollRunnable pollRunnable = new PollRunnable();

    public interface RepeatListener {
        void onRepeat();
    }

    public Repeater() {
        this(true);
    }

    public Repeater(boolean processOnStartingThread) {
        if (processOnStartingThread) {
            // Handler() binds to the constructing thread's Looper, so that thread must already
            // have one.
            delayedHandler = new Handler();
        } else {
            useHandlerThread = true;
        }
    }

    public Repeater(Handler handler) {
        delayedHandler = handler;
    }

    public void setRepeaterDelay(int milliSeconds) {
        repeatDelay = milliSeconds;
    }

    public int getRepeaterDelay() {
        return repeatDelay;
    }

    public void start() {
        if (!repeaterRunning) {
            repeaterRunning = true;

            if (useHandlerThread) {
                // A fresh thread on each start, since stop quits the previous one.
                handlerThread = new HandlerThread(HANDLER_THREAD_NAME);
                handlerThread.start();
                delayedHandler = new Handler(handlerThread.getLooper());
            }

            // The first onRepeat arrives after one delay, not immediately.
            pollRunnable.performPoll();
        }
    }

    public void stop() {
        if (handlerThread != null) {
            // Quitting drops any message still queued on that thread.
            handlerThread.quit();
        }

        repeaterRunning = false;
        if (delayedHandler != null) {
            delayedHandler.removeCallbacks(pollRunnable);
        }
    }

    public boolean isRunning() {
        return repeaterRunning;
    }

    public void setRepeatListener(@Nullable RepeatListener listener) {
        this.listener = listener;
    }

    protected class PollRunnable implements Runnable {
        @Override
        public void run() {
            // The listener runs before the flag is checked, so calling stop inside onRepeat
            // prevents the repost.
            if (listener != null) {
                listener.onRepeat();
            }

            if (repeaterRunning) {
                performPoll();
            }
        }

        public void performPoll() {
            // repeatDelay is read at each post, so setRepeaterDelay takes effect from the next
            // cycle.
            delayedHandler.postDelayed(pollRunnable, repeatDelay);
        }
    }
}
