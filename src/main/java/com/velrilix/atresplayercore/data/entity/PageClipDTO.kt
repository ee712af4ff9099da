/*
 * Gson-mapped clip page holding the video URL, title, self, format and episode links, channel,
 * season, episode number, dates, image and the next and previous video URLs.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The names chanel, numberEpisode, contentType and isVertical differ from the keys channel,
 * numberOfEpisode, type and vertical, and the SerializedName values set the JSON mapping. urlVideo
 * and image are the only non-null types.
 */
data class PageClipDTO(
    @SerializedName("urlVideo")
    val urlVideo: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("self")
    val self: LinkDTO?,
    @SerializedName("format")
    val format: PageDTO?,
    @SerializedName("channel")
    val chanel: ChannelLinkDTO?,
    @SerializedName("numberOfEpisode")
    val numberEpisode: Int?,
    @SerializedName("currentSeason")
    val currentSeason: CurrentSeasonDTO?,
    @SerializedName("publicationDate")
    val publicationDate: Long?,
    @SerializedName("lastModifiedDate")
    val lastModifiedDate: Long?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val contentType: String?,
    @SerializedName("linkEpisode")
    val linkEpisode: LinkDTO?,
    @SerializedName("recommendedFormats")
    val recommendedFormats: String?,
    @SerializedName("urlNextVideo")
    val urlNextVideo: String?,
    @SerializedName("image")
    val image: ImageDTO,
    @SerializedName("urlPreviousVideo")
    val urlPreviousVideo: String?,
    @SerializedName("vertical")
    val isVertical: Boolean?
)
