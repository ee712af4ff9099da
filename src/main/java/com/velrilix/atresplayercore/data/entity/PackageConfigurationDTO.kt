/*
 * Holds one purchase option for a package as Gson reads it from JSON, with each property bound to
 * its JSON key through @SerializedName.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle null for any key. The Kotlin name googleId
 * reads the JSON key googlePlayId, and price nests a PriceDTO object.
 */
data class PackageConfigurationDTO(@SerializedName("id") val id: Int?,
                                   @SerializedName("periodType") val periodType: String?,
                                   @SerializedName("periodFrequency") val periodFrequency: Int?,
                                   @SerializedName("label") val label: String?,
                                   @SerializedName("appleId") val appleId: String?,
                                   @SerializedName("googlePlayId") val googleId: String?,
                                   @SerializedName("amazonId") val amazonId: String?,
                                   @SerializedName("price") val price: PriceDTO?)
