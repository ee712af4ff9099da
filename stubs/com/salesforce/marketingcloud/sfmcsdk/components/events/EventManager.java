// Stand-in for Salesforce Marketing Cloud's EventManager (see sfmcsdk.SFMCSdk): builds custom
// events for SFMCSdk.track.
package com.salesforce.marketingcloud.sfmcsdk.components.events;

import java.util.Map;

public final class EventManager {
    private EventManager() {
    }

    public static Event customEvent(String name, Map<String, ?> attributes) {
        return new Event(name, attributes);
    }
}
