/*
 * Holds one configured offer as Gson maps it from JSON: its period type and frequency, label,
 * product ids for each store and a nested price.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class ConfigDTO(
    @SerializedName("id") val id: String?,
    @SerializedName("periodType") val periodType: String?,
    @SerializedName("periodFrequency") val periodFrequency: Int?,
    @SerializedName("label") val label: String?,
    @SerializedName("appleId") val appleId: String?,
    @SerializedName("googlePlayId") val googleId: String? = null,
    @SerializedName("amazonId") val amazonId: String? = null,
    @SerializedName("price") val price: PriceDTO?
)
