// Stand-in for the Conviva app tracker's LoggerDelegate (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.tracker;

public interface LoggerDelegate {
    void error(String tag, String message);

    void debug(String tag, String message);

    void verbose(String tag, String message);
}
