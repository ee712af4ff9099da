/*
 * Describes one ad unit's type and limits; each field is nullable.
 */
package com.velrilix.atresplayercore.usecase.entity

data class AdUnitBO(
    val adUnitType: String?,
    val maxAds: Int?,
    val maxIndivAdDuration: Int?
)
