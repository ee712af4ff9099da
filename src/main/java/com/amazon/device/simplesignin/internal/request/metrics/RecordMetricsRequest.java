/*
 * A metrics-recording request that passes a null request id and sets no response handler.
 */
package com.amazon.device.simplesignin.internal.request.metrics;

import com.amazon.device.simplesignin.internal.request.SignInRequest;

/**
 * A RecordMetricsEvent request.
 */
public class RecordMetricsRequest extends SignInRequest {

    protected RecordMetricsRequest() {
        super(null);
    }
}
