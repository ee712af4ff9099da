/*
 * Gson-mapped subscription package record. Its JSON keys come from the annotations, and premium
 * and excludeCountries default to false and externalService to null when the object is built in
 * Kotlin.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class PackageSubscriptionDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("premium")
    val premium: Boolean = false,
    @SerializedName("fields")
    val fields: List<FieldDTO>?,
    @SerializedName("excludeCountries")
    val excludeCountries: Boolean = false,
    @SerializedName("reconciliationField")
    val reconciliationField: String?,
    @SerializedName("externalService")
    val externalService: String? = null
)
