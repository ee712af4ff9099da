/*
 * Groups pause ad units; a null list and an empty list stay distinct.
 */
package com.velrilix.atresplayercore.usecase.entity

data class AdPauseSlotBO(
    val adUnits: List<AdPauseUnitBO>?
)
