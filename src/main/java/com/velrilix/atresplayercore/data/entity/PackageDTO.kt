/*
 * Carries one package as Gson reads it from JSON. Nested lists hold FieldDTO and ConfigDTO
 * entries, and plain string ids link the package to its upgrade and downgrade targets and to its
 * group.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Every other property maps to a JSON key of the same name. When Kotlin code calls this
 * constructor without them, premium and excludeCountries default to false and externalService to
 * null. It extends AvaliablePackageDTO, so it fits wherever that type is expected.
 */
data class PackageDTO(@SerializedName("id") val id: String?,
                      @SerializedName("name") val name: String?,
                      @SerializedName("title") val title: String?,
                      @SerializedName("premium") val premium: Boolean = false,
                      @SerializedName("type") val type: String?,
                      @SerializedName("productsIds") val productsIds: List<String>?,
                      @SerializedName("excludeCountries") val excludeCountries: Boolean = false,
                      @SerializedName("fields") val fields: List<FieldDTO>,
                      @SerializedName("country") val country: String?,
                      @SerializedName("infoUrl") val infoUrl: String?,
                      @SerializedName("imageUrl") val imageUrl: String?,
                      @SerializedName("area") val area: String?,
                      @SerializedName("configs") val configs: List<ConfigDTO>?,
                      @SerializedName("features") val features: List<FieldDTO>?,
                      @SerializedName("packageIdUpgradeTarget") val packageIdUpgradeTarget: String?,
                      @SerializedName("packageIdDowngradeTarget") val packageIdDowngradeTarget: String?,
                      @SerializedName("packagesIdsGroup") val packagesIdsGroup: List<String>?,
                      @SerializedName("externalService") val externalService: String? = null) :
        AvaliablePackageDTO()
