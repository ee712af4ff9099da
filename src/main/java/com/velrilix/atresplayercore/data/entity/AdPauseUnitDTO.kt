/*
 * Gson-mapped unit whose JSON keys adUnit and numAdpause differ from the property names; missing
 * keys leave fields null.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class AdPauseUnitDTO(
    @SerializedName("adUnit")
    val adUnitType: String?,
    @SerializedName("maxAds")
    val maxAds: Int?,
    @SerializedName("numAdpause")
    val numAdPause: Int?
)
