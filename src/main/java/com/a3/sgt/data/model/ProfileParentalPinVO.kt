/*
 * Wraps a single pin string, which may be null.
 */
package com.a3.sgt.data.model

data class ProfileParentalPinVO(
    val pin: String?
)
