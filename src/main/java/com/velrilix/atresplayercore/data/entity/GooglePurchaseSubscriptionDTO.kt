/*
 * Gson model of a subscription purchase, holding a new price, an order id, and the
 * priceChangeState key read into state.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class GooglePurchaseSubscriptionDTO(
    @SerializedName("newPrice")
    val newPrice: GooglePriceDTO?,
    @SerializedName("priceChangeState")
    val state: String?,
    @SerializedName("orderId")
    val orderId: String?
)
