// Stand-in for QuickJS Android's JSBoolean (see JSValue).
package com.hippo.quickjs.android;

public final class JSBoolean extends JSValue {
    private final boolean value;

    /**
     * Public here, holding a plain boolean with no engine behind it; in QuickJS Android a
     * JSBoolean comes from a JSContext.
     */
    public JSBoolean(boolean value) {
        this.value = value;
    }

    public boolean getBoolean() {
        return value;
    }

    @Override
    public String toString() {
        return Boolean.toString(value);
    }
}
