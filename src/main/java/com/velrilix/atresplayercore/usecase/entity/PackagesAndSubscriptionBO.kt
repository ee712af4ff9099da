/*
 * Pairs a required product package with a purchase subscription that may be null.
 */
package com.velrilix.atresplayercore.usecase.entity

data class PackagesAndSubscriptionBO(
    val productPackage: ProductPackageBO,
    val subscription: PurchaseSubscriptionBO?
)
