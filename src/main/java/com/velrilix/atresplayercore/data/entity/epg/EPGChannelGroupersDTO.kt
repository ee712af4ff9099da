/*
 * Gson fills one channel grouper from JSON; the channelIds array becomes channelsIdList, and
 * isRadio defaults to false.
 */
package com.velrilix.atresplayercore.data.entity.epg

import com.google.gson.annotations.SerializedName

data class EPGChannelGroupersDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("isRadio")
    val isRadio: Boolean = false,
    @SerializedName("channelIds")
    val channelsIdList: List<String>
)
