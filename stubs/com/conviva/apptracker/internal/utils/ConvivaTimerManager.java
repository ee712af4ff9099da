// Stand-in for the Conviva app tracker's ConvivaTimerManager (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.utils;

import com.conviva.apptracker.internal.tracker.Logger;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Schedules the tracker's timer tasks on one background thread. */
public final class ConvivaTimerManager {
    private static ScheduledExecutorService scheduler;
    private static final Map<String, ConvivaTimerTask> tasks = new HashMap<>();

    private ConvivaTimerManager() {
    }

    private static synchronized ScheduledExecutorService scheduler() {
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }
        return scheduler;
    }

    public static synchronized void schedule(ConvivaTimerTask task) {
        cancel(task.getName());
        Runnable guarded = () -> {
            try {
                task.runnable.run();
            } catch (Exception e) {
                Logger.error(task.getName(), "Timer task failed: " + e.getLocalizedMessage(), e);
            }
        };
        task.future = task.period > 0
                ? scheduler().scheduleAtFixedRate(guarded, task.delay, task.period, task.unit)
                : scheduler().schedule(guarded, task.delay, task.unit);
        tasks.put(task.getName(), task);
    }

    public static void scheduleTask(ConvivaTimerTask task) {
        schedule(task);
    }

    /** Runs the runnable once after the delay. */
    public static ConvivaTimerTask scheduleTimer(String name, long delay, TimeUnit unit, Runnable runnable) {
        ConvivaTimerTask task = new ConvivaTimerTask(name, delay, 0, unit, runnable);
        schedule(task);
        return task;
    }

    public static synchronized void cancel(ConvivaTimerTask task) {
        if (task == null) {
            return;
        }
        if (task.future != null) {
            task.future.cancel(false);
        }
        tasks.remove(task.getName(), task);
    }

    public static synchronized void cancel(String name) {
        cancel(tasks.get(name));
    }

    public static void cancelTask(ConvivaTimerTask task) {
        cancel(task);
    }

    public static void cancelTimer(ConvivaTimerTask task) {
        cancel(task);
    }
}
