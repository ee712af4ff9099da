/*
 * Describes one row of a programming page as read from JSON. Every field is nullable, so absent
 * keys yield null.
 */
package com.velrilix.atresplayercore.data.entity.tif

import com.velrilix.atresplayercore.data.entity.LinkDTO
import com.google.gson.annotations.SerializedName

data class TIFRowProgrammingDTO (
    @SerializedName("type") val type: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("href") val href: String?,
    @SerializedName("link") val link: LinkDTO?,
    @SerializedName("mainChannel") val mainChannel: String?
)
