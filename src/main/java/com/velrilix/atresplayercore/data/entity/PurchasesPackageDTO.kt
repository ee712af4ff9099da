/*
 * Gson-mapped description of one purchasable package, with its premium flag, selectable configs,
 * billing period and feature lists.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * periodFrequency and periodType lack SerializedName, so their JSON keys are the property names;
 * each default equals the JVM zero value, so absent keys read alike either way.
 */
data class PurchasesPackageDTO(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("premium") val premium: Boolean = false,
    @SerializedName("configs") val configs: List<ConfigDTO>? = null,
    @SerializedName("selectedConfigId") val selectedConfigId: String? = null,
    val periodFrequency: Int = 0,
    val periodType: String? = null,
    @SerializedName("features") val features: List<FieldDTO>? = null,
    @SerializedName("fields") val fields: List<FieldDTO>? = null
)
