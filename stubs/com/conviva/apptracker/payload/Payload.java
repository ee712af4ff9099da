// Stand-in for the Conviva app tracker's Payload (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.payload;

import java.util.Map;

/** The fields of one event as the collector receives them. */
public interface Payload {
    void add(String key, String value);

    void add(String key, Object value);

    void addMap(Map map);

    void addMapWithEncoding(Map map, boolean base64Encoded, String typeEncoded, String typeNotEncoded);

    Map<String, Object> getMap();

    long getByteSize();
}
