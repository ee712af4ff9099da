package com.velrilix.atresplayercore.usecase.entity

/**
 * One item to add to the web checkout: a package, a code or an offer, with the config chosen.
 */
data class CheckoutItemBO(
    val id: String,
    val type: CheckoutTypeEnum,
    val selectedConfigId: String?,
    val eventType: OfferEventTypeBO?,
    val targetSubscriptionId: String?
)
