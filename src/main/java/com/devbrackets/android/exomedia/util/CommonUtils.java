package com.devbrackets.android.exomedia.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CommonUtils {

    /**
     * Adds the exception to the crashlytics non-fatal exceptions list
     *
     * @param throwable The exception to record
     */
    public static void logException(Throwable throwable) {
        // Records a non-fatal report; the app keeps running after the call.
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

}
