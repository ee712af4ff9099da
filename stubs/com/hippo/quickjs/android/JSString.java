// Stand-in for QuickJS Android's JSString (see JSValue).
package com.hippo.quickjs.android;

public final class JSString extends JSValue {
    private final String value;

    public JSString(String value) {
        this.value = value;
    }

    public String getString() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
