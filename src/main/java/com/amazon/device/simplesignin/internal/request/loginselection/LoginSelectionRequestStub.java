/*
 * A sign-in request subclass that passes a null request id and sets no response handler.
 */
package com.amazon.device.simplesignin.internal.request.loginselection;

import com.amazon.device.simplesignin.internal.request.SignInRequest;

public class LoginSelectionRequestStub extends SignInRequest {  
    protected LoginSelectionRequestStub() {
        super(null);
    }
}
