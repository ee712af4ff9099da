// Stand-in for Google Play Billing Library's BillingResult (see BillingClient).
package com.android.billingclient.api;

/**
 * Unlike the library, this stub has no newBuilder().
 */
public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
