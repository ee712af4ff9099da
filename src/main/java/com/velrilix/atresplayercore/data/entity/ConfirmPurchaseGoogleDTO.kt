/*
 * Carries a Google Play purchase confirmation for Gson, where userId is a Long and only
 * downgradeSku may be null.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class ConfirmPurchaseGoogleDTO(
    @SerializedName("packageName") val packageName: String,
    @SerializedName("sku") val sku: String,
    @SerializedName("purchaseToken") val purchaseToken: String,
    @SerializedName("userId") val userId: Long,
    @SerializedName("eventType") val eventType: String,
    @SerializedName("downgradeSku") val downgradeSku: String?
)
