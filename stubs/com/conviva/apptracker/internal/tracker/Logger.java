// Stand-in for the Conviva app tracker's Logger (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.tracker;

import android.util.Log;
import com.conviva.apptracker.tracker.LogLevel;
import com.conviva.apptracker.tracker.LoggerDelegate;

public final class Logger {
    private static volatile LogLevel level = LogLevel.OFF;
    private static volatile LoggerDelegate delegate;

    private Logger() {
    }

    public static void setDelegate(LoggerDelegate loggerDelegate) {
        delegate = loggerDelegate;
    }

    public static void updateLogLevel(LogLevel logLevel) {
        level = logLevel == null ? LogLevel.OFF : logLevel;
    }

    private static void log(LogLevel at, String tag, String message, Throwable error) {
        if (level == LogLevel.OFF || at.ordinal() > level.ordinal()) {
            return;
        }
        LoggerDelegate d = delegate;
        if (d != null) {
            if (at == LogLevel.ERROR) {
                d.error(tag, message);
            } else if (at == LogLevel.DEBUG) {
                d.debug(tag, message);
            } else {
                d.verbose(tag, message);
            }
        } else if (at == LogLevel.ERROR) {
            Log.e(tag, message, error);
        } else if (at == LogLevel.DEBUG) {
            Log.d(tag, message);
        } else {
            Log.v(tag, message);
        }
    }

    public static void error(String tag, String message) {
        log(LogLevel.ERROR, tag, message, null);
    }

    public static void error(String tag, String message, Throwable error) {
        log(LogLevel.ERROR, tag, message, error);
    }

    public static void logException(String tag, String message, Throwable error) {
        log(LogLevel.ERROR, tag, message, error);
    }

    /** Conditions and parsing problems; logged as errors. */
    public static void c(String tag, String message) {
        log(LogLevel.ERROR, tag, message, null);
    }

    public static void debug(String tag, String message) {
        log(LogLevel.DEBUG, tag, message, null);
    }

    public static void d(String tag, String message) {
        log(LogLevel.DEBUG, tag, message, null);
    }

    public static void info(String tag, String message) {
        log(LogLevel.DEBUG, tag, message, null);
    }

    public static void verbose(String tag, String message) {
        log(LogLevel.VERBOSE, tag, message, null);
    }
}
