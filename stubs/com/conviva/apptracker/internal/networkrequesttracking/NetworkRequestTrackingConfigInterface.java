// Stand-in for the Conviva app tracker's NetworkRequestTrackingConfigInterface (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.networkrequesttracking;

public interface NetworkRequestTrackingConfigInterface {
}
