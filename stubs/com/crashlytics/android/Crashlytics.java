// Stand-in for Fabric Crashlytics (com.crashlytics.sdk.android, retired and not served): logged
// exceptions are kept in memory.
package com.crashlytics.android;

import java.util.ArrayList;
import java.util.List;

public final class Crashlytics {
    private static final List<Throwable> logged = new ArrayList<>();

    private Crashlytics() {
    }

    public static synchronized void logException(Throwable throwable) {
        logged.add(throwable);
    }

    public static synchronized List<Throwable> loggedExceptions() {
        return new ArrayList<>(logged);
    }
}
