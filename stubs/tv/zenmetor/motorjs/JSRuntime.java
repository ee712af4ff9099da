// Stand-in for the SmartLib engine's QuickJS runtime (see QuickJS).
package tv.zenmetor.motorjs;

public final class JSRuntime {
    private int maxStackSize;

    JSRuntime() {
    }

    public void setMaxStackSize(int size) {
        maxStackSize = size;
    }

    public JSContext createJSContext() {
        return new JSContext();
    }

    public void close() {
    }
}
