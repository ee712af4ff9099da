/*
 * Holds one package configuration: its period type and frequency, a label, three optional platform
 * ids and a price.
 */
package com.velrilix.atresplayercore.usecase.entity

data class PackageConfigurationBO(
        val id: String,
        val periodType: String,
        val periodFrequency: Int,
        val label: String,
        val appleId: String?,
        val googleId: String?,
        val amazonId: String?,
        val price: PriceBO
)
