// Stand-in for FreeWheel's Logger (see tv.freewheel.ad.AdManager).
package tv.freewheel.utils;

public final class Logger {
    private static int logLevel;

    private Logger() {
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
