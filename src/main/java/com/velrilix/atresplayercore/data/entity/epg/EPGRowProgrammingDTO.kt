/*
 * Gson-mapped EPG row entry whose fields are all nullable, so absent keys stay null; channelId
 * reads the JSON key mainChannel.
 */
package com.velrilix.atresplayercore.data.entity.epg

import com.velrilix.atresplayercore.data.entity.LinkDTO
import com.google.gson.annotations.SerializedName

data class EPGRowProgrammingDTO(
    @SerializedName("type") val type: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("href") val href: String?,
    @SerializedName("link") val link: LinkDTO?,
    @SerializedName("mainChannel") val channelId: String?
)
