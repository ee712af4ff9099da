/*
 * Gson maps the version-control JSON onto this class: a device value, minimum and current version
 * strings, and optional blocked and whitelist lists.
 */
package com.velrilix.controlversion.data.entity

import com.google.gson.annotations.SerializedName

data class VersionControlDTO(
    @SerializedName("device")
    val device: String,
    @SerializedName("min")
    val min: String,
    @SerializedName("actual")
    val actual: String,
    @SerializedName("blocked")
    val blocked: List<String>? = null,
    @SerializedName("whitelist")
    val whitelist: List<String>? = null
)
