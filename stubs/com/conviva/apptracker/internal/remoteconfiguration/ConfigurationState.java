// Stand-in for the Conviva app tracker's ConfigurationState (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.remoteconfiguration;

public enum ConfigurationState {
    DEFAULT, CACHED, FETCHED, INVALID
}
