/*
 * Describes a live page read by Gson, centred on its stream URL, with optional links, image and
 * rows.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class PageLiveDTO(
    @SerializedName("urlVideo")
    val urlVideo: String,
    @SerializedName("urlVideoStartOver")
    val urlVideoStarOver: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("self")
    val self: LinkDTO?,
    @SerializedName("channel")
    val chanel: ChannelLinkDTO?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("image")
    val image: ImageDTO?,
    @SerializedName("rows")
    val rows: List<LinkDTO>?,
    @SerializedName("linkU7D")
    val linkU7D: LinkDTO?,
)
