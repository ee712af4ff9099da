/*
 * Gson-mapped slot whose unit list stays null when the JSON omits it.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class AdPauseSlotDTO(
    @SerializedName("adUnits")
    val adUnits: List<AdPauseUnitDTO>?
)
