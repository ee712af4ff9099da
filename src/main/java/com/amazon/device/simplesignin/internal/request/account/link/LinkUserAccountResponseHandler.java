/*
 * Handles the reply to an account-link request by passing the data map returned by b() to the
 * inherited handleResponseData. That call's boolean result becomes this handler's parse result,
 * and the parent receives the response name and version string given here.
 */
package com.amazon.device.simplesignin.internal.request.account.link;

import android.os.RemoteException;

import com.amazon.d.a.j;
import com.amazon.device.simplesignin.internal.request.account.NamedResponseHandler;
import com.amazon.device.simplesignin.internal.request.SignInRequest;

class LinkUserAccountResponseHandler extends NamedResponseHandler {
    LinkUserAccountResponseHandler(SignInRequest request) {
        super(request, "SSI_LinkUserAccountResponse", "1.0");
    }

    @Override
    protected boolean parseResponse(j response)
            throws RemoteException {
        return super.handleResponseData(
                response.b());
    }
}
