// Stand-in for the Conviva app tracker's Configuration (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.configuration;

/** A part of a tracker's setup. */
public interface Configuration {
}
