// Stand-in for the Conviva app tracker's HttpMethod (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.network;

public enum HttpMethod {
    GET, POST
}
