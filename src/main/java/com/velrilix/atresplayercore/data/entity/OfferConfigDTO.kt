/*
 * Holds one Gson-parsed offer configuration that pairs a price with current and origin package
 * configurations; each field stays null when its key is missing.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class OfferConfigDTO(
    @SerializedName("id") val id: Int?,
    @SerializedName("packageConfiguration") val packageConfiguration: PackageConfigurationDTO?,
    @SerializedName("packageConfigurationOrigin") val packageConfigurationOrigin: PackageConfigurationDTO?,
    @SerializedName("price") val price: PriceDTO?
)
