/*
 * Describes content metadata from JSON; linearPlaybackPositions is the only non-null list, while
 * flags, like the other fields, may be null.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class MetadataDTO(
    @SerializedName("category")
    val category: String?,
    @SerializedName("linearPlaybackPositions")
    val linearPlaybackPositions: List<Long>,
    @SerializedName("live")
    val live: Boolean?,
    @SerializedName("contentForm")
    val contentForm: String?,
    @SerializedName("flags")
    val flags: List<String>?
)
