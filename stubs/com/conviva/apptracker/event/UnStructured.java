// Stand-in for the Conviva app tracker's UnStructured (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.event;

import java.util.HashMap;
import java.util.Map;

/** A custom event: its name and its data as a JSON string. */
public class UnStructured extends AbstractSelfDescribing {
    public final String eventName;
    public final String eventData;

    public UnStructured(String eventName, String eventData) {
        this.eventName = eventName;
        this.eventData = eventData;
    }

    @Override
    public String getSchema() {
        return "cv/ce/1-0-0";
    }

    @Override
    public Map<String, Object> getDataPayload() {
        Map<String, Object> payload = new HashMap<>();
        payload.put("name", eventName);
        payload.put("data", eventData);
        return payload;
    }
}
