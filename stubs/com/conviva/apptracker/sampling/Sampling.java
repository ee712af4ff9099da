// Stand-in for the Conviva app tracker's Sampling (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.sampling;

public enum Sampling {
    RCFG, NONE
}
