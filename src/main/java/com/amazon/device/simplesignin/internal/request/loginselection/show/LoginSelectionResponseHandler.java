/*
 * Turns the reply to a show-login-selection request into a ShowLoginSelectionResponse and posts
 * it. parseResponse reads the ssi_userSelection and ssi_selectedId entries from the response map.
 * A missing or null selection goes through handleStatus as FAILURE; any other selection gives
 * SUCCESSFUL with either the chosen login id or a manual sign-in choice. handleStatus maps the two
 * link-signing-key statuses to plain FAILURE, and every response comes through sendResponse.
 */
package com.amazon.device.simplesignin.internal.request.loginselection.show;

import android.os.RemoteException;

import com.amazon.d.a.j;
import com.amazon.device.simplesignin.internal.request.ResponseHandler;
import com.amazon.device.simplesignin.internal.request.SignInRequest;
import com.amazon.device.simplesignin.model.RequestStatus;
import com.amazon.device.simplesignin.model.response.ShowLoginSelectionResponse;

import java.util.Map;

/**
 * Processes request responses for the ShowLoginSelection request.
 */
class LoginSelectionResponseHandler extends ResponseHandler {

    LoginSelectionResponseHandler(LoginSelectionRequest request) {
        super(request, "SSI_LoginSelectionResponse", "1.0");
    }

    @Override
    protected boolean parseResponse(j response)
            throws RemoteException {
        boolean isSuccess;

        Map<String, Object> result = response.b();
        // A missing key and a key mapped to null both end in FAILURE and a false return.
        if (!result.containsKey("ssi_userSelection")) {
            handleStatus(RequestStatus.FAILURE);

            isSuccess = false;
        } else {
            // The cast throws ClassCastException if the stored value is not a String.
            String userSelection = (String) result.get("ssi_userSelection");
            if (userSelection != null) {
                String id = (String) result.get("ssi_selectedId");

                // Example: selection "LoginSelected" with id "x" posts id x; "LoginSelected" with
                // no id, or any other text, posts ManualSignIn with a null id, still as
                // SUCCESSFUL.
                if (ShowLoginSelectionResponse.UserSelection.LoginSelected.name().equals(userSelection)
                        && id != null) {
                    sendResponse(RequestStatus.SUCCESSFUL, id,
                            ShowLoginSelectionResponse.UserSelection.LoginSelected);
                } else {
                    sendResponse(RequestStatus.SUCCESSFUL, null,
                            ShowLoginSelectionResponse.UserSelection.ManualSignIn);
                }

                isSuccess = true;
            } else {
                handleStatus(RequestStatus.FAILURE);

                isSuccess = false;
            }
        }

        return isSuccess;
    }

    @Override
    protected void handleStatus(RequestStatus status) {
        // Both link-signing-key statuses reach the caller as plain FAILURE; any other status
        // passes through unchanged, always with a null id and selection.
        if (RequestStatus.INVALID_LINK_SIGNING_KEY_ENCRYPTION.equals(status)
                || RequestStatus.INVALID_LINK_SIGNING_KEY.equals(status)) {
            sendResponse(RequestStatus.FAILURE, null, null);
        } else {
            sendResponse(status, null, null);
        }
    }

    /**
     * Sends the login selection response.
     *
     * @param status The status of the request.
     * @param signInName The id of the selected login, or <code>null</code>.
     * @param selection The user's selection, or <code>null</code>.
     */
    private void sendResponse(RequestStatus status, String signInName,
            ShowLoginSelectionResponse.UserSelection selection) {
        // The response carries the request id of the request this handler was built with.
        SignInRequest originalRequest = (SignInRequest) getRequest();

        ShowLoginSelectionResponse selectionResponse = new ShowLoginSelectionResponse();
        selectionResponse.setRequestId(originalRequest.getRequestId());
        selectionResponse.setRequestStatus(status);
        selectionResponse.setUserSelection(selection);
        selectionResponse.setSelectedId(signInName);

        super.postResponse(selectionResponse);
    }
}
