// Stand-in for QuickJS Android's JSArray (see JSValue).
package com.hippo.quickjs.android;

import java.util.ArrayList;
import java.util.List;

/**
 * Elements live in a Java list, not in a JavaScript engine's array.
 */
public final class JSArray extends JSObject {
    private final List<JSValue> elements = new ArrayList<>();

    public int length() {
        return elements.size();
    }

    public JSValue getProperty(int index) {
        return index >= 0 && index < elements.size() ? elements.get(index) : JSUndefined.INSTANCE;
    }

    public void setProperty(int index, JSValue value) {
        while (elements.size() <= index) {
            elements.add(JSUndefined.INSTANCE);
        }
        elements.set(index, value == null ? JSUndefined.INSTANCE : value);
    }
}
