// Stand-in for the Conviva app tracker's Request (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.network;

import com.conviva.apptracker.payload.Payload;
import com.conviva.apptracker.payload.TrackerPayload;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Events sent in one request, and the ids of those events in the event store. */
public class Request {
    public final Payload payload;
    public final List<Long> emitterEventIds;
    public final boolean oversize;

    public Request(Payload payload, long id, boolean oversize) {
        this.payload = payload;
        this.emitterEventIds = new ArrayList<>(Collections.singletonList(id));
        this.oversize = oversize;
    }

    /** Several events go in one payload, as "data" with the batch schema. */
    public Request(List<Payload> payloads, List<Long> ids) {
        List<Map<String, Object>> events = new ArrayList<>();
        for (Payload p : payloads) {
            events.add(p.getMap());
        }
        TrackerPayload batch = new TrackerPayload();
        batch.add("schema", "sp/pd/1-0-4");
        batch.add("data", events);
        this.payload = batch;
        this.emitterEventIds = new ArrayList<>(ids);
        this.oversize = false;
    }
}
