// Stand-in for QuickJS Android's JSUndefined (see JSValue).
package com.hippo.quickjs.android;

public final class JSUndefined extends JSValue {
    public static final JSUndefined INSTANCE = new JSUndefined();

    private JSUndefined() {
    }

    @Override
    public String toString() {
        return "undefined";
    }
}
