/*
 * Same link and title shape as CategoryDTO plus an optional id; all three may be null.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class ChannelLinkDTO (
    @SerializedName("id")
    val id: String?,
    @SerializedName("link")
    val link: LinkDTO?,
    @SerializedName("title")
    val title: String?
)
