/*
 * Carries one pending event record, each property bound by Gson to the JSON key in its annotation;
 * every field is nullable, so any key may be absent.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The false defaults for executed and valid apply when built in Kotlin; Gson may still leave
 * absent flags null.
 */
data class PendingEventDTO(
    @SerializedName("createdDate")
    val createdDate: Long?,
    @SerializedName("lastModifiedDate")
    val lastModifiedDate: Long?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("eventType")
    val eventType: String?,
    @SerializedName("sourcePackageId")
    val sourcePackageId: String?,
    @SerializedName("targetPackageId")
    val targetPackageId: String?,
    @SerializedName("targetPackageConfigurationId")
    val targetPackageConfigurationId: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("executionDate")
    val executionDate: Long?,
    @SerializedName("executed")
    val executed: Boolean? = false,
    @SerializedName("valid")
    val valid: Boolean? = false,
    @SerializedName("provider")
    val provider: String?
)
