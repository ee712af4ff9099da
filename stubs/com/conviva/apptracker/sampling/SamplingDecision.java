// Stand-in for the Conviva app tracker's SamplingDecision (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.sampling;

public enum SamplingDecision {
    DEFAULT, DERIVED
}
