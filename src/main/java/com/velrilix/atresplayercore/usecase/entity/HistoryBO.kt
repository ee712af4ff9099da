/*
 * Bundles a Long date with item type, label, price, package and payment type.
 */
package com.velrilix.atresplayercore.usecase.entity

data class HistoryBO(
    val date: Long,
    val itemType: String,
    val label: String,
    val price: PriceBO,
    val packageBO: HistoryPackageBO,
    val paymentType: String
)
