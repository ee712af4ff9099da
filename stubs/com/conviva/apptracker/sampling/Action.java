// Stand-in for the Conviva app tracker's Action (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.sampling;

/** How the collection share is decided: "NONE" (no sampling) unless configured. */
public class Action {
    private String samplingType = Sampling.NONE.toString();

    public String getSamplingType() {
        return samplingType;
    }

    public void setSamplingType(String samplingType) {
        this.samplingType = samplingType;
    }
}
