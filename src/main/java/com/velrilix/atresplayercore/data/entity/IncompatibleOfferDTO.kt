/*
 * Pairs a checkout offer with an untilDate number, both null when omitted.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class IncompatibleOfferDTO(
    @SerializedName("offer")
    val offer: CheckoutOfferDTO?,
    @SerializedName("untilDate")
    val untilDate: Long?,
)
