// Stand-in for the Conviva app tracker's ConvivaTimerTask (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.utils;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** A named task run once after a delay, or repeatedly with a period. */
public class ConvivaTimerTask {
    private final String name;
    final long delay;
    final long period;
    final TimeUnit unit;
    final Runnable runnable;
    ScheduledFuture<?> future;

    public ConvivaTimerTask(String name, long delay, long period, TimeUnit unit, Runnable runnable) {
        this.name = name;
        this.delay = delay;
        this.period = period;
        this.unit = unit;
        this.runnable = runnable;
    }

    /** Runs every period, first after one period. */
    public ConvivaTimerTask(String name, long period, TimeUnit unit, Runnable runnable) {
        this(name, period, period, unit, runnable);
    }

    public String getName() {
        return name;
    }
}
