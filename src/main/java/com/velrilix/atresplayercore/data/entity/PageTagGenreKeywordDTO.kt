package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * A tag, genre or keyword page (`client/v1/page/tag|genre|keyword/{id}`).
 */
data class PageTagGenreKeywordDTO(
    @SerializedName("title")
    val title: String?,
    @SerializedName("seoTitle")
    val seoTitle: String?,
    @SerializedName("seoDescription")
    val seoDescription: String?,
    @SerializedName("rows")
    val rows: List<RowDTO>?,
    @SerializedName("pageType")
    val pageType: String?,
    @SerializedName("self")
    val self: LinkDTO?,
    @SerializedName("ads")
    val ads: String?
)
