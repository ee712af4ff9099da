// Stand-in for Salesforce Marketing Cloud's EventManager (see sfmcsdk.SFMCSdk): builds custom events.
package com.salesforce.marketingcloud.sfmcsdk.components.events;

import java.util.Map;

public final class EventManager {
    private EventManager() {
    }

    /** A blank name makes no event, as nothing could be tracked under it. */
    public static Event customEvent(String name, Map<String, ?> attributes) {
        if (name == null || name.trim().isEmpty()) {
            return null;
        }
        return new Event(name, attributes);
    }
}
