/*
 * Pairs a nullable checkout offer with a nullable Long until-date.
 */
package com.velrilix.atresplayercore.usecase.entity

data class IncompatibleOfferBO(
    val offer: CheckoutOfferBO?,
    val untilDate: Long?,
)
