/*
 * Holds an id and a title as nullable strings, plus an optional nested ImageDTO that Gson parses
 * from the "image" object.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class FormatDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("image")
    val image: ImageDTO?
)
