/*
 * Describes a price as an integer amount, a currency and decimal places, all nullable.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class PriceDTO(
    @SerializedName("amount")
    val amount: Long?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("decimalPlaces")
    val decimalPlaces: Int?
)
