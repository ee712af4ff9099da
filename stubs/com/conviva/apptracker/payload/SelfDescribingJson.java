// Stand-in for the Conviva app tracker's SelfDescribingJson (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.payload;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/** Data with the schema that describes it. */
public class SelfDescribingJson {
    private final HashMap<String, Object> payload = new HashMap<>();

    public SelfDescribingJson(String schema) {
        this(schema, new HashMap<String, Object>());
    }

    public SelfDescribingJson(String schema, Object data) {
        payload.put("schema", schema);
        if (data instanceof SelfDescribingJson) {
            data = ((SelfDescribingJson) data).getMap();
        }
        if (data != null) {
            payload.put("data", data);
        }
    }

    public Map<String, Object> getMap() {
        return payload;
    }

    public String getSchema() {
        return (String) payload.get("schema");
    }

    @Override
    public String toString() {
        return new JSONObject(payload).toString();
    }
}
