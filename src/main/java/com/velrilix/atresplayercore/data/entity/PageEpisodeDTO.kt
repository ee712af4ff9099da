/*
 * Holds one episode page as read from JSON through Gson, which maps each JSON key named in
 * @SerializedName onto the property beside it. The class has no methods or shared state, so no
 * call order applies. It carries the playback URL, links to the previous and next video, season,
 * channel and package data, image, tag and SEO fields, and flags for the kind of media. Other
 * entity types such as LinkDTO, ImageDTO and SeasonDTO supply the nested objects.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys, so code must use the Kotlin name: "channel"
 * fills chanel, "numberOfEpisode" fills numberEpisode, "tagType" fills ticket, "nationalFlowState"
 * fills nationalValue, and "audio" fills isAudio. Not every parameter has a default, so the class
 * has no no-argument constructor, and Gson then builds it without calling this constructor. In
 * that case the defaults here are not applied. A missing key leaves a Boolean false and any
 * reference null, even for non-null types such as urlVideo.
 */
data class PageEpisodeDTO(
    @SerializedName("urlVideo")
    val urlVideo: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("self")
    val self: LinkDTO?,
    @SerializedName("format")
    val format: PageDTO?,
    @SerializedName("urlNextVideo")
    val urlNextVideo: String?,
    @SerializedName("drm")
    val drm: Boolean?,
    @SerializedName("channel")
    val chanel: ChannelLinkDTO?,
    @SerializedName("numberOfEpisode")
    val numberEpisode: Int?,
    @SerializedName("currentSeason")
    val currentSeason: CurrentSeasonDTO?,
    @SerializedName("recommendedFormats")
    val recommendedFormats: String?,
    @SerializedName("image")
    val image: ImageDTO?,
    @SerializedName("tagType")
    val ticket: String?,
    @SerializedName("publicationDate")
    val publicationDate: Long?,
    @SerializedName("lastModifiedDate")
    val lastModifiedDate: Long?,
    @SerializedName("nationalFlowState")
    val nationalValue: String?,
    @SerializedName("internationalFlowState")
    val internationalValue: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("advGoogle")
    val advGoogleDTO: AdvGoogleDTO?,
    @SerializedName("mainChannel")
    val mainChannel: String?,
    @SerializedName("productionYear")
    val productionYear: String?,
    @SerializedName("claim")
    val claim: String?,
    @SerializedName("open")
    val open: Boolean,
    @SerializedName("imageFormat")
    val imageFormat: ImageDTO?,
    @SerializedName("category")
    val category: CategoryDTO?,
    @SerializedName("packages")
    val packages: List<EpisodePackageDTO>?,
    @SerializedName("rows")
    val rows: List<RowDTO>?,
    @SerializedName("languages")
    val languages: List<String>?,
    @SerializedName("shortDescription")
    val shortDescription: String?,
    @SerializedName("tags")
    val tags: List<TagDTO>?,
    @SerializedName("notDownloadable")
    val notDownloadable: Boolean?,
    @SerializedName("rrss")
    val rrss: RrssDTO?,
    @SerializedName("seasons")
    val seasons: List<SeasonDTO>?,
    @SerializedName("urlNextRecording")
    val urlNextRecording: String?,
    @SerializedName("linkLive")
    val linkLive: LinkDTO?,
    @SerializedName("associatedEpisode")
    val associatedEpisode: LinkDTO?,
    @SerializedName("seoTitle")
    val seoTitle: String?,
    @SerializedName("seoDescription")
    val seoDescription: String?,
    @SerializedName("metricType")
    val metricType: String?,
    @SerializedName("ageRating")
    val ageRating: String?,
    @SerializedName("logoURL")
    val logoUrl: String?,
    @SerializedName("genreLink")
    val genreLink: TagDTO?,
    @SerializedName("categoryLink")
    val categoryLink: TagDTO?,
    @SerializedName("linkEpisode")
    val linkEpisode: LinkDTO?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("urlAudioDescription")
    val urlAudioDescription: LinkDTO? = null,
    @SerializedName("linkFirstMinutes")
    val linkFirstMinutes: LinkDTO?,
    @SerializedName("linkTrailer")
    val linkTrailer: LinkDTO?,
    @SerializedName("isFirstMinutes")
    val isFirstMinutes: Boolean?,
    @SerializedName("isTrailer")
    val isTrailer: Boolean?,
    @SerializedName("audio")
    val isAudio: Boolean = false,
    @SerializedName("podcast")
    val isPodcast: Boolean = false,
    @SerializedName("videoPodcast")
    val isVideoPodcast: Boolean = false,
    @SerializedName("urlPreviousVideo")
    val urlPreviousVideo: String?,
    @SerializedName("vertical")
    val isVertical: Boolean = false,
    @SerializedName("maxQuality")
    val maxQuality: String?
)
