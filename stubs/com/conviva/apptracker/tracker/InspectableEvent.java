// Stand-in for the Conviva app tracker's InspectableEvent (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.tracker;

import java.util.Map;

/** What state machines and global contexts may read of an event being tracked. */
public interface InspectableEvent {
    String getSchema();

    String getName();

    Map<String, Object> getPayload();
}
