// Stand-in for the Conviva app tracker's NetworkConnection (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.network;

import java.util.List;

/** How the emitter delivers requests. */
public interface NetworkConnection {
    HttpMethod getHttpMethod();

    void sendRequests(List<Request> requests);
}
