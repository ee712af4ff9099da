/*
 * Holds one row item as Gson reads it from JSON, with each property bound to its key by
 * @SerializedName. Some Kotlin names differ from their keys: ticket reads tagType, videoCategory
 * reads category and videoGenre reads genre. Nested image, imageFormat and link objects are parsed
 * into ImageDTO and LinkDTO.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable except progress and open, which as a primitive Float and Boolean are
 * left at 0 and false when their key is missing.
 */
@Deprecated("Used only for legacy API compatibility")
data class ItemRowOldDTO(
    @SerializedName("contentId") val contentId: String?,
    @SerializedName("duration") val duration: Double?,
    @SerializedName("image") val image: ImageDTO?,
    @SerializedName("link") val link: LinkDTO?,
    @SerializedName("mainChannel") val mainChannel: String?,
    @SerializedName("notDownloadable") val notDownloadable: Boolean?,
    @SerializedName("subTitle") val subTitle: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("visibility") val visibility: String?,
    @SerializedName("progress") val progress: Float,
    @SerializedName("tagType") val ticket: String?,
    @SerializedName("imageFormat") val imageFormat: ImageDTO?,
    @SerializedName("captionText") val captionText: String?,
    @SerializedName("lowercaseText") val lowercaseText: String?,
    @SerializedName("monoChapter") val monoChapter: Boolean? = null,
    @SerializedName("startTime") val startTime: Long?,
    @SerializedName("endTime") val endTime: Long?,
    @SerializedName("description") val description: String?,
    @SerializedName("category") val videoCategory: String?,
    @SerializedName("genre") val videoGenre: String?,
    @SerializedName("ageRating") val ageRating: String?,
    @SerializedName("logoURL") val logoUrl: String?,
    @SerializedName("productionYear") val productionYear: String?,
    @SerializedName("open") val open: Boolean
)
