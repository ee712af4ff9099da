// Stand-in for Adobe Media Heartbeat's MediaObject (see MediaHeartbeat): the values it was made from.
package com.adobe.primetime.va.simple;

import java.util.Arrays;

public class MediaObject {
    private final String kind;
    private final Object[] values;

    MediaObject(String kind, Object... values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public String toString() {
        return kind + Arrays.toString(values);
    }
}
