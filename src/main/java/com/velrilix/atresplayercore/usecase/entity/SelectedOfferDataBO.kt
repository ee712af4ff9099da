/*
 * Pairs a checkout page and an offer event type with the new and old package and config; every
 * field is required, so no side may be missing.
 */
package com.velrilix.atresplayercore.usecase.entity

data class SelectedOfferDataBO(
    val checkoutPageBO: CheckoutPageBO,
    val newPackage: ProductPackageBO,
    val newConfig: ConfigBO,
    val oldPackage: ProductPackageBO,
    val oldConfig: ConfigBO,
    val typeOfferEventTypeBO: OfferEventTypeBO
)
