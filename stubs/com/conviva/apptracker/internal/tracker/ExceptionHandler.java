// Stand-in for the Conviva app tracker's ExceptionHandler (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.tracker;

import com.conviva.apptracker.event.SelfDescribing;
import com.conviva.apptracker.internal.utils.NotificationCenter;
import com.conviva.apptracker.payload.SelfDescribingJson;
import java.util.HashMap;
import java.util.Map;

/** Reports uncaught exceptions as crash events, then hands them to the previous handler. */
public final class ExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static ExceptionHandler installed;
    private final Thread.UncaughtExceptionHandler previous;

    private ExceptionHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    public static synchronized void register() {
        if (installed == null) {
            installed = new ExceptionHandler(Thread.getDefaultUncaughtExceptionHandler());
            Thread.setDefaultUncaughtExceptionHandler(installed);
        }
    }

    public static synchronized void unregister() {
        if (installed != null && Thread.getDefaultUncaughtExceptionHandler() == installed) {
            Thread.setDefaultUncaughtExceptionHandler(installed.previous);
        }
        installed = null;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        // The crash data here holds no stack trace, and a null message becomes the text "null";
        // the tracker's own handler also sends the stack trace.
        Map<String, Object> crash = new HashMap<>();
        crash.put("message", String.valueOf(error.getMessage()));
        crash.put("exceptionName", error.getClass().getName());
        crash.put("threadName", thread.getName());
        Map<String, Object> data = new HashMap<>();
        data.put("event", new SelfDescribing(new SelfDescribingJson("cv/cr/1-0-0", crash)));
        NotificationCenter.postNotification("ConvivaCrashReporting", data);
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
