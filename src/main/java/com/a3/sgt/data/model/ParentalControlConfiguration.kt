/*
 * Carries a content age rating, a PIN-validation flag and an optional channel id.
 */
package com.a3.sgt.data.model

data class ParentalControlConfiguration(
    val contentAgeRating: String,
    val pinValidated: Boolean,
    val channelId: String?,
)
