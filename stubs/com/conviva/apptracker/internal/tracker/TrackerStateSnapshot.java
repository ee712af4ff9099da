// Stand-in for the Conviva app tracker's TrackerStateSnapshot (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.tracker;

import java.util.HashMap;
import java.util.Map;

/** The state of each of a tracker's state machines when an event is tracked. */
public class TrackerStateSnapshot {
    final Map<String, Object> states = new HashMap<>();

    public Object getState(String name) {
        return states.get(name);
    }
}
