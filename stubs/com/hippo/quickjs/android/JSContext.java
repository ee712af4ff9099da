// Stand-in for QuickJS Android's JSContext (see JSValue): it makes values and functions and holds the
// global object; evaluating a script fails, as there is no engine to run it.
package com.hippo.quickjs.android;

public class JSContext {
    private final JSObject globalObject = new JSObject();

    protected JSContext() {
    }

    public JSObject getGlobalObject() {
        return globalObject;
    }

    public JSValue evaluate(String script, String fileName) {
        throw new UnsupportedOperationException("No JavaScript engine to run " + fileName);
    }

    public JSObject createJSObject() {
        return new JSObject();
    }

    public JSFunction createJSFunction(Object instance, JavaMethod method) {
        return new JSFunction(instance, method);
    }

    public JSNumber createJSNumber(int value) {
        return new JSNumber(value);
    }

    public JSNumber createJSNumber(long value) {
        return new JSNumber(value);
    }

    public JSNumber createJSNumber(double value) {
        return new JSNumber(value);
    }

    public JSString createJSString(String value) {
        return new JSString(value);
    }

    public JSBoolean createJSBoolean(boolean value) {
        return new JSBoolean(value);
    }

    public JSUndefined createJSUndefined() {
        return JSUndefined.INSTANCE;
    }

    public void close() {
    }
}
