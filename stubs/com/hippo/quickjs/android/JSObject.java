// Stand-in for QuickJS Android's JSObject (see JSValue): named properties; a missing one is undefined.
package com.hippo.quickjs.android;

import java.util.LinkedHashMap;
import java.util.Map;

public class JSObject extends JSValue {
    private final Map<String, JSValue> properties = new LinkedHashMap<>();

    public JSValue getProperty(String name) {
        JSValue value = properties.get(name);
        return value == null ? JSUndefined.INSTANCE : value;
    }

    public void setProperty(String name, JSValue value) {
        properties.put(name, value == null ? JSUndefined.INSTANCE : value);
    }

    /** The names of the properties set, in the order they were first set. */
    public Iterable<String> propertyNames() {
        return properties.keySet();
    }
}
