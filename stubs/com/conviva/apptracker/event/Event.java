// Stand-in for the Conviva app tracker's Event (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.event;

import com.conviva.apptracker.internal.tracker.Tracker;
import com.conviva.apptracker.payload.SelfDescribingJson;
import java.util.List;
import java.util.Map;

public interface Event {
    Map<String, Object> getDataPayload();

    List<SelfDescribingJson> getContexts();

    Long getTrueTimestamp();

    void beginProcessing(Tracker tracker);

    void endProcessing(Tracker tracker);
}
