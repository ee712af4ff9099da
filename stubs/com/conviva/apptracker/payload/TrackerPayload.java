// Stand-in for the Conviva app tracker's TrackerPayload (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.payload;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public class TrackerPayload implements Payload {
    private final HashMap<String, Object> payload = new HashMap<>();

    @Override
    public void add(String key, String value) {
        if (value != null && !value.isEmpty()) {
            payload.put(key, value);
        }
    }

    @Override
    public void add(String key, Object value) {
        if (value != null) {
            payload.put(key, value);
        }
    }

    @Override
    public void addMap(Map map) {
        if (map != null) {
            for (Object entry : map.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                add(String.valueOf(e.getKey()), e.getValue());
            }
        }
    }

    /** The map goes in as JSON, under the encoded key in Base64 or under the other key as it is. */
    @Override
    public void addMapWithEncoding(Map map, boolean base64Encoded, String typeEncoded, String typeNotEncoded) {
        if (map == null) {
            return;
        }
        String json = new JSONObject(map).toString();
        if (base64Encoded) {
            add(typeEncoded, Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        } else {
            add(typeNotEncoded, json);
        }
    }

    @Override
    public Map<String, Object> getMap() {
        return payload;
    }

    @Override
    public long getByteSize() {
        return toString().getBytes(StandardCharsets.UTF_8).length;
    }

    @Override
    public String toString() {
        return new JSONObject(payload).toString();
    }
}
