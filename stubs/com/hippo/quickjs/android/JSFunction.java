// Stand-in for QuickJS Android's JSFunction (see JSValue): calls its Java method on its Java
// instance, converting the JavaScript arguments to the method's parameter types.
package com.hippo.quickjs.android;

import java.lang.reflect.InvocationTargetException;

/**
 * Runs the Java method by reflection on the calling thread, with no JavaScript engine between; an
 * argument it cannot convert becomes null, and a thrown exception comes back wrapped in
 * IllegalStateException.
 */
public final class JSFunction extends JSObject {
    private final Object instance;
    private final JavaMethod method;

    public JSFunction(Object instance, JavaMethod method) {
        this.instance = instance;
        this.method = method;
    }

    public JSValue invoke(JSValue thisObj) {
        return invoke(thisObj, new JSValue[0]);
    }

    public JSValue invoke(JSValue thisObj, JSValue[] args) {
        Class<?>[] types = method.method.getParameterTypes();
        Object[] javaArgs = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            javaArgs[i] = toJava(types[i], i < args.length ? args[i] : JSUndefined.INSTANCE);
        }
        try {
            Object result = method.method.invoke(instance, javaArgs);
            return result instanceof JSValue ? (JSValue) result : JSValues.of(result);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
    }

    private static Object toJava(Class<?> type, JSValue value) {
        if (type.isInstance(value)) {
            return value;
        }
        if (value instanceof JSNumber) {
            JSNumber n = (JSNumber) value;
            if (type == int.class || type == Integer.class) {
                return n.getInt();
            }
            if (type == long.class || type == Long.class) {
                return n.getLong();
            }
            if (type == float.class || type == Float.class) {
                return (float) n.getDouble();
            }
            return n.getDouble();
        }
        if (value instanceof JSBoolean) {
            return ((JSBoolean) value).getBoolean();
        }
        if (value instanceof JSString) {
            return ((JSString) value).getString();
        }
        return null;
    }
}
