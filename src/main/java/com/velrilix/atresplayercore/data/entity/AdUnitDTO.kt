/*
 * Gson-mapped unit limits; the JSON key adUnit fills adUnitType, and any missing key leaves its
 * field null.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class AdUnitDTO(
    @SerializedName("adUnit")
    val adUnitType: String?,
    @SerializedName("maxAds")
    val maxAds: Int?,
    @SerializedName("maxIndivAdDuration")
    val maxIndivAdDuration: Int?
)
