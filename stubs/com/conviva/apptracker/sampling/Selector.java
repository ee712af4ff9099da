// Stand-in for the Conviva app tracker's Selector (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.sampling;

/** The share of devices, in percent, whose events are collected. */
public class Selector {
    private int percentage = 100;

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }
}
