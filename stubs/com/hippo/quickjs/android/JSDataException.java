// Stand-in for QuickJS Android's JSDataException (see JSValue): a value of an unexpected type.
package com.hippo.quickjs.android;

public class JSDataException extends RuntimeException {
    public JSDataException(String message) {
        super(message);
    }
}
