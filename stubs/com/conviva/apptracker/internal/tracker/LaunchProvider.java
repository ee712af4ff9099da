// Stand-in for the Conviva app tracker's LaunchProvider (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.tracker;

/** When the app's process started loading, in milliseconds since the epoch. */
public final class LaunchProvider {
    public static long appLoadTime = System.currentTimeMillis();

    private LaunchProvider() {
    }
}
