// Stand-in for Salesforce Marketing Cloud's Event (see sfmcsdk.SFMCSdk): a named event with its
// attributes.
package com.salesforce.marketingcloud.sfmcsdk.components.events;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Event {
    private final String name;
    private final Map<String, Object> attributes;

    Event(String name, Map<String, ?> attributes) {
        this.name = name;
        this.attributes = Collections.unmodifiableMap(new LinkedHashMap<>(attributes));
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }
}
