/*
 * Builds a sign-in request for linking a user account and attaches its own response handler, built
 * around this request.
 */
package com.amazon.device.simplesignin.internal.request.account.link;

import com.amazon.device.simplesignin.internal.request.SignInRequest;
import com.amazon.device.simplesignin.model.RequestId;

public class LinkUserAccountRequest extends SignInRequest {
    public LinkUserAccountRequest(RequestId requestId) {
        super(requestId);

        super.setResponseHandler(new LinkUserAccountResponseHandler(this));
    }
}
