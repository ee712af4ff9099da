// Stand-in for the Conviva app tracker's Protocol (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.network;

public enum Protocol {
    HTTP, HTTPS
}
