/*
 * Gson-mapped price change for a Google subscription, holding an optional new price and an integer
 * state.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class GoogleSubscriptionPriceChangeDTO(
    @SerializedName("newPrice")
    val newPrice: GooglePriceDTO?,
    @SerializedName("state")
    val state: Int?
)
