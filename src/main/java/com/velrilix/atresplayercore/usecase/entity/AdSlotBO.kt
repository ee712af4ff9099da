/*
 * Pairs a slot's maximum duration with its units; both may be null.
 */
package com.velrilix.atresplayercore.usecase.entity

data class AdSlotBO(
    val maxDuration: Int?,
    val adUnits: List<AdUnitBO>?
)
