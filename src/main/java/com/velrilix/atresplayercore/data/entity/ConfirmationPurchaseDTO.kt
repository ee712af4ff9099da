/*
 * Holds a purchase confirmation result parsed by Gson; every field is nullable, and expirationDate
 * stays raw text rather than a parsed date.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class ConfirmationPurchaseDTO(
    @SerializedName("status") val status: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("expirationDate") val expirationDate: String?,
    @SerializedName("purchasesSubscriptionId") val purchasesSubscriptionId: String?
)
