// Stand-in for the Conviva app tracker's TLSVersion (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.emitter;

public enum TLSVersion {
    TLSv1_1, TLSv1_2, TLSv1_3
}
