/*
 * Enumerates six visibility values, with UNKNOWN as the final constant in the list.
 */
package com.a3.sgt.ui.model;

public enum VisibilityType {
    REGISTERED, PAID_CONTENT, FREE, GEOBLOCKED, NOT_AVAILABLE, UNKNOWN
}
