/*
 * Carries a current pin and a new pin, and either may be null.
 */
package com.a3.sgt.data.model

data class ProfileParentalPinUpdateVO(
    val currentPin: String?,
    val newPin: String?
)
