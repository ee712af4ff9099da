// Stand-in helper of the QuickJS Android stand-in (see JSValue): a Java value as a JavaScript value.
package com.hippo.quickjs.android;

import java.util.List;
import java.util.Map;

public final class JSValues {
    private JSValues() {
    }

    public static JSValue of(Object value) {
        if (value == null) {
            return JSUndefined.INSTANCE;
        }
        if (value instanceof JSValue) {
            return (JSValue) value;
        }
        if (value instanceof Number) {
            return new JSNumber(((Number) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new JSBoolean((Boolean) value);
        }
        if (value instanceof Map) {
            JSObject object = new JSObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                object.setProperty(String.valueOf(e.getKey()), of(e.getValue()));
            }
            return object;
        }
        if (value instanceof List) {
            JSArray array = new JSArray();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                array.setProperty(i, of(list.get(i)));
            }
            return array;
        }
        return new JSString(value.toString());
    }
}
