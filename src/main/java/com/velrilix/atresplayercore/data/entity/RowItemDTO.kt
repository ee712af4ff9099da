/*
 * Holds one item of a content row as read from JSON; each property is bound to its JSON key
 * through Gson's SerializedName, and images and links nest as ImageDTO and LinkDTO values, with no
 * logic of its own.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Several properties have names that differ from their JSON keys: ticket reads tagType,
 * videoCategory and videoGenre read category and genre, logoUrl reads logoURL, isAudio, isPodcast,
 * isVideoPodcast and isVertical read audio, podcast, videoPodcast and vertical, and
 * hasToHideTextItemRow reads hideTextRow. The Kotlin defaults, such as false for isVertical or
 * null for buttonText, apply only when the constructor runs with that argument left out. Gson can
 * fill fields reflectively without running the constructor. In that case a missing key leaves the
 * JVM default, null or false, rather than the declared one.
 */
data class RowItemDTO(
    @SerializedName("contentId")
    val contentId: String?,
    @SerializedName("duration")
    val duration: Float?,
    @SerializedName("image")
    val image: ImageDTO?,
    @SerializedName("link")
    val link: LinkDTO?,
    @SerializedName("mainChannel")
    val mainChannel: String?,
    @SerializedName("notDownloadable")
    val notDownloadable: Boolean?,
    @SerializedName("subTitle")
    val subTitle: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("visibility")
    val visibility: String?,
    @SerializedName("progress")
    val progress: Float,
    @SerializedName("tagType")
    val ticket: String?,
    @SerializedName("imageFormat")
    val imageFormat: ImageDTO?,
    @SerializedName("captionText")
    val captionText: String?,
    @SerializedName("lowercaseText")
    val lowercaseText: String?,
    @SerializedName("monoChapter")
    val monoChapter: Boolean? = null,
    @SerializedName("startTime")
    val startTime: Long?,
    @SerializedName("endTime")
    val endTime: Long?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("category")
    val videoCategory: String?,
    @SerializedName("genre")
    val videoGenre: String?,
    @SerializedName("ageRating")
    val ageRating: String?,
    @SerializedName("logoURL")
    val logoUrl: String?,
    @SerializedName("productionYear")
    val productionYear: String?,
    @SerializedName("claim")
    val claim: String?,
    @SerializedName("open")
    val open: Boolean?,
    @SerializedName("aggregatorType")
    val aggregatorType: String? = null,
    @SerializedName("formatID")
    val formatID: String? = null,
    @SerializedName("linkFormat")
    val linkFormat: LinkDTO?,
    @SerializedName("hideClaimHighlight")
    val hideClaimHighlight: Boolean? = null,
    @SerializedName("packageId")
    val packageId: String,
    @SerializedName("linkSmartTV")
    val linkSmartTV: LinkDTO?,
    @SerializedName("buttonText")
    val buttonText: String? = null,
    @SerializedName("fixedTextSmartTV")
    val fixedTextSmartTV: String? = null,
    @SerializedName("customTextSmartTV")
    val customTextSmartTV: String? = null,
    @SerializedName("audio")
    val isAudio: Boolean = false,
    @SerializedName("podcast")
    val isPodcast: Boolean = false,
    @SerializedName("videoPodcast")
    val isVideoPodcast: Boolean = false,
    @SerializedName("vertical")
    val isVertical: Boolean = false,
    @SerializedName("seasonEpNumber")
    val seasonEpNumber: String?,
    @SerializedName("hideTextRow")
    val hasToHideTextItemRow: Boolean? = false
)
