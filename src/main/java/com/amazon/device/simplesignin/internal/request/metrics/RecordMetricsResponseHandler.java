/*
 * Turns the reply to a metrics-recording request into a RecordMetricsEventResponse, logs its
 * status and posts it. If the response map has a success entry, a SUCCESSFUL response is posted
 * and the entry's text, parsed as a boolean, is returned. Without that entry, FAILURE is posted
 * and false is returned. handleStatus posts any status unchanged.
 */
package com.amazon.device.simplesignin.internal.request.metrics;

import android.os.RemoteException;
import android.util.Log;

import com.amazon.d.a.j;
import com.amazon.device.simplesignin.internal.request.ResponseHandler;
import com.amazon.device.simplesignin.internal.request.SignInRequest;
import com.amazon.device.simplesignin.model.RequestStatus;
import com.amazon.device.simplesignin.model.response.RecordMetricsEventResponse;

import java.util.Map;

/**
 * Processes request responses for the RecordMetricsEvent request.
 */
public class RecordMetricsResponseHandler extends ResponseHandler {

    /**
     * The logging tag.
     */
    private static final String TAG = "b";

    @Override
    protected boolean parseResponse(j result) throws RemoteException {
        Map<String, Object> returnedValues = result.b();

        boolean success;
        if (returnedValues.containsKey("success")) {
            reportStatus(RequestStatus.SUCCESSFUL);
            // The posted status is SUCCESSFUL even when the entry reads false; parseBoolean gives
            // true only for "true" in any letter case, so "yes" yields false.
            success = Boolean.parseBoolean(returnedValues.get("success")
                    .toString());
        } else {
            handleStatus(RequestStatus.FAILURE);
            success = false;
        }
        
        return success;
    }

    @Override
    protected void handleStatus(RequestStatus status) {
        reportStatus(status);
    }

    /**
     * Reports the results of sending the request.
     *
     * @param status The status of the request.
     */
    private void reportStatus(RequestStatus status) {
        // The cast needs the request held by the parent to be a SignInRequest.
        SignInRequest originalRequest = (SignInRequest) getRequest();
        Log.i(TAG, "Response for request id: " + originalRequest.getRequestId()
                + " is: " + status.toString());

        RecordMetricsEventResponse response = new RecordMetricsEventResponse();
        response.setRequestId(originalRequest.getRequestId());
        response.setRequestStatus(status);

        super.postResponse(response);
    }

    protected RecordMetricsResponseHandler() {
        super(null, null, null);
    }
}
