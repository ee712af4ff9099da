// Stand-in for the Conviva app tracker's SelfDescribing (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.event;

import com.conviva.apptracker.payload.SelfDescribingJson;
import java.util.HashMap;
import java.util.Map;

public class SelfDescribing extends AbstractSelfDescribing {
    private final String schema;
    private final Map<String, Object> payload;

    public SelfDescribing(SelfDescribingJson json) {
        schema = json.getSchema();
        Object data = json.getMap().get("data");
        payload = data instanceof Map ? new HashMap<>((Map<String, Object>) data) : new HashMap<>();
    }

    @Override
    public String getSchema() {
        return schema;
    }

    @Override
    public Map<String, Object> getDataPayload() {
        return payload;
    }
}
