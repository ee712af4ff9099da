// Stand-in for the Conviva app tracker's Foreground (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.event;

import java.util.HashMap;
import java.util.Map;

/** The app went to the foreground; the index counts these events. */
public class Foreground extends AbstractSelfDescribing {
    private int index;

    public Foreground index(int index) {
        this.index = index;
        return this;
    }

    @Override
    public String getSchema() {
        return "spm/fg/1-0-0";
    }

    @Override
    public Map<String, Object> getDataPayload() {
        Map<String, Object> payload = new HashMap<>();
        payload.put("foregroundIndex", index);
        return payload;
    }
}
