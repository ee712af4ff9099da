/*
 * Immutable holder pairing the old and new package and config with the checkout page and offer
 * type.
 */
package com.a3.sgt.data.model

data class SelectedOfferDataVO(
    val checkoutPageVO: CheckoutPageVO,
    val newPackage: ProductPackage,
    val newConfig: ConfigPackage,
    val oldPackage: ProductPackage,
    val oldConfig: ConfigPackage,
    val typeOffer: OfferEventTypeVO
)
