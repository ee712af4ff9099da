// Stand-in for the Conviva app tracker's Executor (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.emitter;

import com.conviva.apptracker.internal.tracker.Logger;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The tracker's background threads: one pool, created on first use. */
public final class Executor {
    private static ExecutorService executor;
    private static int threadCount = 2;

    private Executor() {
    }

    public static synchronized ExecutorService getExecutor() {
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newFixedThreadPool(threadCount);
        }
        return executor;
    }

    public static ExecutorService getExecutorService() {
        return getExecutor();
    }

    /** The name only labels the caller; every task shares the pool. */
    public static ExecutorService getExecutorService(String name) {
        return getExecutor();
    }

    public static void execute(String name, Runnable runnable) {
        getExecutor().execute(() -> {
            try {
                runnable.run();
            } catch (Exception e) {
                Logger.error(name, "Task failed: " + e.getLocalizedMessage(), e);
            }
        });
    }

    public static synchronized int getThreadCount() {
        return threadCount;
    }

    public static synchronized void setThreadCount(int count) {
        threadCount = Math.max(count, 2);
    }
}
