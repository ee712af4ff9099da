/*
 * Gson model of a price, with the micros amount kept as a String and the currencyCode key read
 * into currency.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class GooglePriceDTO(
    @SerializedName("priceMicros")
    val priceMicros: String?,
    @SerializedName("currencyCode")
    val currency: String?
)
