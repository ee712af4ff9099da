// Stand-in for the Conviva app tracker's VideoSensorEvent (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.event;

import java.util.HashMap;
import java.util.Map;

/** An event a video sensor broadcast to the app tracker. */
public class VideoSensorEvent extends AbstractSelfDescribing {
    private final String name;
    private final HashMap data;

    public VideoSensorEvent(String name, HashMap data) {
        this.name = name;
        this.data = data;
    }

    @Override
    public String getSchema() {
        return "cv/vs/1-0-0";
    }

    @Override
    public Map<String, Object> getDataPayload() {
        Map<String, Object> payload = new HashMap<>();
        payload.put("name", name);
        payload.put("data", data);
        return payload;
    }
}
