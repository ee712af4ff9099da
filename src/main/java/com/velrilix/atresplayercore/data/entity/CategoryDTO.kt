/*
 * Gson-mapped category holding an optional link and title, either possibly null.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class CategoryDTO(
    @SerializedName("link")
    val link: LinkDTO?,
    @SerializedName("title")
    val title: String?
)
