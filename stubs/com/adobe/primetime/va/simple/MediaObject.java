// Stand-in for Adobe Media Heartbeat's MediaObject (see MediaHeartbeat): the values it was made from
// and the named values set on it.
package com.adobe.primetime.va.simple;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class MediaObject {
    private final String kind;
    private final Object[] values;
    private final Map<String, Object> namedValues = new LinkedHashMap<>();

    MediaObject(String kind, Object... values) {
        this.kind = kind;
        this.values = values;
    }

    public void setValue(String key, Object value) {
        namedValues.put(key, value);
    }

    public Object getValue(String key) {
        return namedValues.get(key);
    }

    @Override
    public String toString() {
        return kind + Arrays.toString(values) + namedValues;
    }
}
