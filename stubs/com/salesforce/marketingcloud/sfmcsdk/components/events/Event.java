// Stand-in for Salesforce Marketing Cloud's tracked event (see sfmcsdk.SFMCSdk): a name and its
// attributes.
package com.salesforce.marketingcloud.sfmcsdk.components.events;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Event {
    private final String name;
    private final Map<String, Object> attributes;

    Event(String name, Map<String, ?> attributes) {
        this.name = name;
        this.attributes = attributes == null ? Collections.emptyMap() : new HashMap<>(attributes);
    }
}
