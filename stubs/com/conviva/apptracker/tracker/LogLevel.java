// Stand-in for the Conviva app tracker's LogLevel (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.tracker;

public enum LogLevel {
    OFF, ERROR, DEBUG, VERBOSE
}
