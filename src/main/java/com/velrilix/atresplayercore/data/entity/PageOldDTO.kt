/*
 * Describes a page as Gson reads it from JSON, where each property takes its value from the key
 * named in its @SerializedName, not from its Kotlin name. Nested objects such as images, links,
 * rows, seasons, social data and tags arrive as their own DTO types. The format field holds
 * another PageOldDTO, so one page can carry a nested page of the same shape.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

@Deprecated("")
data class PageOldDTO(

    @SerializedName("ads")
    val ads: String?,

    @SerializedName("categories")
    val categories: String?,

    @SerializedName("channels")
    val channels: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("tagType")
    val ticket: String?,

    @SerializedName("id")
    val id: String?,

    @SerializedName("image")
    val image: ImageDTO?,

    @SerializedName("lastModifiedDate")
    val lastModifiedDate: Long?,

    @SerializedName("linkLive")
    val linkLive: LinkDTO?,

    @SerializedName("linkProgramming")
    val linkProgramming: LinkDTO?,

    @SerializedName("mainChannel")
    val mainChannel: String?,

    @SerializedName("pageType")
    val pageType: String?,

    @SerializedName("publicationDate")
    val publicationDate: Long?,

    @SerializedName("rowLive")
    val rowLive: String?,

    @SerializedName("rows")
    val rows: List<RowOldDTO>?,

    @SerializedName("rrss")
    val rrss: RrssDTO?,

    @SerializedName("search")
    val search: LinkDTO?,

    @SerializedName("self")
    val self: LinkDTO?,

    @SerializedName("seoDescription")
    val seoDescription: String?,

    @SerializedName("seoTitle")
    val seoTitle: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("seasons")
    val seasons: List<SeasonDTO>?,

    @SerializedName("maxQuality")
    val maxQuality: String?,

    @SerializedName("ageRating")
    val ageRating: String?,

    @SerializedName("languages")
    val languages: List<String>?,

    @SerializedName("format")
    val format: PageOldDTO?,

    @SerializedName("link")
    val link: LinkDTO?,

    @SerializedName("nationalFlowState")
    val nationalValue: String?,

    @SerializedName("internationalFlowState")
    val internationalValue: String?,

    @SerializedName("continueWatching")
    val continueWatching: String?,

    @SerializedName("captionText")
    val captionText: String?,

    @SerializedName("lowercaseText")
    val lowercaseText: String?,

    @SerializedName("tags")
    val tags: List<TagDTO>?,

    @SerializedName("monoChapter")
    val monoChapter: Boolean? = null,

    @SerializedName("metricType")
    val metricType: String,

    @SerializedName("urlVideo")
    val urlVideo: String?,

    @SerializedName("rowU7D")
    val rowU7D: RowOldDTO?,
    @SerializedName("linkU7D")
    val linkU7D: LinkDTO?,

    @SerializedName("logoURL")
    val logoUrl: String?,

    @SerializedName("category")
    val videoCategory: String?,

    @SerializedName("genre")
    val videoGenre: String?,

    @SerializedName("productionYear")
    val productionYear: String?
)
