// Stand-in for the Conviva app tracker's TrackerEvent (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.tracker;

import com.conviva.apptracker.event.AbstractPrimitive;
import com.conviva.apptracker.event.AbstractSelfDescribing;
import com.conviva.apptracker.event.DiagnosticInfo;
import com.conviva.apptracker.event.Event;
import com.conviva.apptracker.payload.SelfDescribingJson;
import com.conviva.apptracker.tracker.InspectableEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** An event as the tracker processes it: id, time, fields and contexts. */
public class TrackerEvent implements InspectableEvent {
    public final UUID eventId = UUID.randomUUID();
    public long timestamp = System.currentTimeMillis();
    public Long trueTimestamp;
    public String eventName;
    public String schema;
    public Map<String, Object> payload;
    public final List<SelfDescribingJson> contexts;
    public final boolean isPrimitive;
    public final boolean isService;
    public final TrackerStateSnapshot state;

    public TrackerEvent(Event event, TrackerStateSnapshot state) {
        this.state = state;
        payload = new HashMap<>(event.getDataPayload());
        contexts = new ArrayList<>(event.getContexts());
        trueTimestamp = event.getTrueTimestamp();
        isPrimitive = event instanceof AbstractPrimitive;
        if (isPrimitive) {
            eventName = ((AbstractPrimitive) event).getName();
        } else if (event instanceof AbstractSelfDescribing) {
            schema = ((AbstractSelfDescribing) event).getSchema();
        }
        isService = event instanceof DiagnosticInfo;
    }

    @Override
    public String getSchema() {
        return schema;
    }

    @Override
    public String getName() {
        return eventName;
    }

    @Override
    public Map<String, Object> getPayload() {
        return payload;
    }
}
