/*
 * Gson-mapped slot; the maximum duration and the unit list each stay null when absent.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class AdSlotDTO(
    @SerializedName("maxDuration")
    val maxDuration: Int?,
    @SerializedName("adUnits")
    val adUnits: List<AdUnitDTO>?
)
