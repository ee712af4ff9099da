// Stand-in for QuickJS Android's JSValue (com.hippo.quickjs:quickjs-android, never on a registry). With
// no JavaScript engine, values are plain Java objects: numbers, strings, booleans, objects with
// properties, arrays, and functions that call a Java method.
package com.hippo.quickjs.android;

public abstract class JSValue {
    /** The value as the given type; a value of another type is an error, as in QuickJS. */
    public <T extends JSValue> T cast(Class<T> type) {
        if (!type.isInstance(this)) {
            throw new JSDataException("expected " + type.getSimpleName() + ", got " + getClass().getSimpleName());
        }
        return type.cast(this);
    }
}
