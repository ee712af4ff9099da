/*
 * Holds one package listed in a checkout cart. Every field is required except
 * targetSubscriptionUntilDate, which may be null.
 */
package com.velrilix.atresplayercore.usecase.entity

data class CheckoutPackageBO(
    val id: String,
    val name: String,
    val title: String,
    val premium: Boolean,
    val type: CheckoutTypeEnum,
    val configs: List<ConfigBO>,
    val targetSubscriptionUntilDate: Long?,
    val internalTypeBO: PackageInternalTypeBO
)
