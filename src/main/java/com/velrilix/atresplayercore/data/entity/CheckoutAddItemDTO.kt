/*
 * One item to add at checkout, mapped to JSON by Gson under the annotated keys.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Only id and type are required; the rest default to null.
 */
data class CheckoutAddItemDTO(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("selectedConfigId") val selectedConfigId: String? = null,
    @SerializedName("eventType") val eventType: String? = null,
    @SerializedName("targetSubscriptionId") val targetSubscriptionId: String? = null
)
