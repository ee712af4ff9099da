/*
 * Carries an Amazon purchase confirmation as Gson-named JSON fields, all of them non-null strings.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class ConfirmPurchaseAmazonDTO(
    @SerializedName("eventType") val eventType: String,
    @SerializedName("amazonUserId") val amazonUserId: String,
    @SerializedName("receiptId") val receiptId: String,
    @SerializedName("price") val price: String,
    @SerializedName("marketPlace") val marketPlace: String,
    @SerializedName("userId") val userId: String
) {
    /**
     * Only ACTIVATION is defined here, and eventType is typed as String, so the constructor does
     * not enforce this enum.
     */
    enum class EventType {
        ACTIVATION
    }
}
