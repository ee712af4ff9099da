// Stand-in for QuickJS Android's JavaMethod (see JSValue): a Java method that a JSFunction calls.
package com.hippo.quickjs.android;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class JavaMethod {
    final Type returnType;
    final Method method;

    private JavaMethod(Type returnType, Method method) {
        this.returnType = returnType;
        this.method = method;
    }

    public static JavaMethod create(Type returnType, Method method) {
        return new JavaMethod(returnType, method);
    }
}
