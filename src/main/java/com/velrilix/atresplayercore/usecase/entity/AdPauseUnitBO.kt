/*
 * Describes one pause ad unit; every field may be null.
 */
package com.velrilix.atresplayercore.usecase.entity

data class AdPauseUnitBO(
    val adUnitType: String?,
    val maxAds: Int?,
    val numAdPause: Int?
)
