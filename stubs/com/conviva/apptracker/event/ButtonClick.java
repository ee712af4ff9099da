// Stand-in for the Conviva app tracker's ButtonClick (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.event;

import java.util.HashMap;
import java.util.Map;

/** A click on a view, with the view's type, id, name and text. */
public class ButtonClick extends AbstractSelfDescribing {
    private final Map<String, Object> payload;

    public ButtonClick(Map<String, Object> payload) {
        this.payload = new HashMap<>(payload);
    }

    @Override
    public String getSchema() {
        return "cv/bc/1-0-0";
    }

    @Override
    public Map<String, Object> getDataPayload() {
        return payload;
    }
}
