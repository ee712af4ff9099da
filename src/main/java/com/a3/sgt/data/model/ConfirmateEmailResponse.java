/*
 * Adds nothing to UserDataResponse; its constructor only calls the parent one.
 */
package com.a3.sgt.data.model;

public class ConfirmateEmailResponse extends UserDataResponse {
    public ConfirmateEmailResponse() {
        super();
    }
}
