// Stand-in for QuickJS Android's JSNumber (see JSValue).
package com.hippo.quickjs.android;

public final class JSNumber extends JSValue {
    private final double value;

    /**
     * Public here, holding a plain double; QuickJS Android makes numbers through JSContext's
     * createJSNumber.
     */
    public JSNumber(double value) {
        this.value = value;
    }

    public int getInt() {
        return (int) value;
    }

    public long getLong() {
        return (long) value;
    }

    public double getDouble() {
        return value;
    }

    @Override
    public String toString() {
        return value == Math.rint(value) ? Long.toString((long) value) : Double.toString(value);
    }
}
