/*
 * Pairs one price with a package configuration and an origin configuration, either of which may be
 * null.
 */
package com.velrilix.atresplayercore.usecase.entity

data class OfferConfigBO(
    val id: String,
    val packageConfiguration: PackageConfigurationBO?,
    val packageConfigurationOrigin: PackageConfigurationBO?,
    val price: PriceBO
)
