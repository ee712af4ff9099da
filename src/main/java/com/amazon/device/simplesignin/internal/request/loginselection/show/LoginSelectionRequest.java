/*
 * Builds a request to show the login selection and attaches a response handler built around this
 * request.
 */
package com.amazon.device.simplesignin.internal.request.loginselection.show;

import com.amazon.device.simplesignin.internal.request.SignInRequest;
import com.amazon.device.simplesignin.model.RequestId;

public class LoginSelectionRequest extends SignInRequest {
    public LoginSelectionRequest(RequestId requestId) {
        super(requestId);

        super.setResponseHandler(new LoginSelectionResponseHandler(this));
    }
}
