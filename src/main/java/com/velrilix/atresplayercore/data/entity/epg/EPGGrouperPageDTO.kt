/*
 * Gson reads a grouper page's title, description and channelGroupers array, with each element
 * parsed as an EPGChannelGroupersDTO.
 */
package com.velrilix.atresplayercore.data.entity.epg

import com.google.gson.annotations.SerializedName

data class EPGGrouperPageDTO(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("channelGroupers")
    val channelGrouper: List<EPGChannelGroupersDTO>
)
