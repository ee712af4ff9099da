package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * One season of a format page.
 */
data class SeasonDTO(
    @SerializedName("title")
    val title: String,
    @SerializedName("link")
    val link: LinkDTO?
)
