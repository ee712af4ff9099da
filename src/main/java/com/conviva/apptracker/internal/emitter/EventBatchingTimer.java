/*
 * Schedules a single delayed emission pass for an Emitter. The scheduled flag allows at most one
 * pending task: schedule() acts only when it flips the flag from false to true. runTask always
 * clears the flag through cancel() after the callback, whether or not the callback threw, so the
 * next startTimer can schedule again. The delay is maxRetryCount plus a random 0 to 5 seconds, and
 * the task calls emit(1), which is the timer mode of Emitter.attemptEmit.
 */
package com.conviva.apptracker.internal.emitter;

import androidx.annotation.RestrictTo;

import com.conviva.apptracker.internal.tracker.Logger;
import com.conviva.apptracker.internal.utils.ConvivaTimerManager;
import com.conviva.apptracker.internal.utils.ConvivaTimerTask;

import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class EventBatchingTimer {
    private static final String TAG = "EventBatchingTimer";
    private final AtomicBoolean scheduled = new AtomicBoolean(false);
    private ConvivaTimerTask timerTask;

    public EventBatchingTimer() {
    }

    private void cancelTask() {
        ConvivaTimerManager.cancelTimer(timerTask);
        timerTask = null;
    }

    public void cancel() {
        cancelTask();
        scheduled.set(false);
        Logger.debug(TAG, "Timer cancelled.");
    }

    public void cancelIfScheduled() {
        if (isScheduled()) {
            cancel();
        }
    }

    public boolean isScheduled() {
        return scheduled.get();
    }

    /**
     * A call made while a task is pending does nothing; otherwise any stale task reference is
     * dropped before the new one is scheduled.
     */
    void schedule(int delayInSeconds, Runnable r) {
        //If not scheduled
        if (scheduled.compareAndSet(false, true)) {
            cancelTask();
            timerTask = ConvivaTimerManager.scheduleTimer(
                    TAG, delayInSeconds, TimeUnit.SECONDS, () -> runTask(r)
            );
        }
    }

    private void runTask(Runnable r) {
        try {
            r.run();
            Logger.debug(TAG, "Batching timer executed.");
        } catch (Exception e) {
            Logger.error(TAG, "Exception startTimer callback:: " + e.getLocalizedMessage());
        } finally {
            cancel();
        }
    }

    public void startTimer(final Emitter emitter) {
        if (emitter == null) {
            Logger.debug(TAG, "emitter is null!!");
            return;
        }
        // nextInt(6) yields 0 to 5, so with maxRetryCount 5 the delay is 5 to 10 seconds.
        int delayInSeconds = emitter.getMaxRetryCount() + ThreadLocalRandom.current().nextInt(6);
        schedule(delayInSeconds, () -> emitBatch(emitter));
        Logger.debug(TAG, "Start the timer. The task will execute in "
                + delayInSeconds + " seconds.");
    }

    public void startIfIdle(final Emitter emitter) {
        if (!isScheduled()) {
            startTimer(emitter);
        }
    }

    private static void emitBatch(final Emitter emitter) {
        emitter.emit(1);
    }
}
