/*
 * Pairs a section title with an optional link read from JSON.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class SectionInfoDTO(
    @SerializedName("title")
    val title: String,
    @SerializedName("link")
    val link: LinkDTO?
)
