/*
 * Holds one image variant's path from JSON, null when absent.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class ImageItemDTO(
    @SerializedName("path")
    val path: String?,
)
