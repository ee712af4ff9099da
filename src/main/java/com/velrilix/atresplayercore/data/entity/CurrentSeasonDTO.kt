/*
 * Gson model of a season whose title, number and link may each be null.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class CurrentSeasonDTO(
    @SerializedName("title")
    val title: String?,
    @SerializedName("seasonNumber")
    val seasonNumber: Int?,
    @SerializedName("link")
    val link: LinkDTO?,
)
