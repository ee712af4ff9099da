// Stand-in for the Conviva app tracker's CustomEventConfigurationInterface (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.customevent;

public interface CustomEventConfigurationInterface {
}
