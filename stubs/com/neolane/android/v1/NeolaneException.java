// Stand-in for Adobe Campaign (Neolane) SDK's NeolaneException; that SDK is not published.
package com.neolane.android.v1;

public class NeolaneException extends Exception {
    public NeolaneException(String message) {
        super(message);
    }
}
