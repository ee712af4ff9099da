// Stand-in for the Conviva app tracker's RequestCallback (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.network;

/** Told how many events a send delivered and how many failed. */
public interface RequestCallback {
    void onSuccess(int successCount);

    void onFailure(int successCount, int failureCount);
}
