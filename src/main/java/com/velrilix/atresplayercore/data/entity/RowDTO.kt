/*
 * Holds one row as read from JSON by Gson, with each property bound by @SerializedName to a key.
 * Some keys map to Kotlin names that differ from the key: itemRows becomes rowItems, logoURL
 * becomes logoUrl and useHideTextRow becomes hasUseHideTextItemRow.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any key may be missing. The defaults, such as false for
 * sectionCategory, apply only when the row is built from Kotlin code. Gson, lacking a no-argument
 * constructor here, may create instances without running these initialisers.
 */
data class RowDTO(
    @SerializedName("href") val href: String?,
    @SerializedName("isDouble") val isDouble: Boolean?,
    @SerializedName("itemRows") val rowItems: List<RowItemDTO>?,
    @SerializedName("pageInfo") val pageInfo: PageInfoDTO?,
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("recommended") val recommended: Boolean?,
    @SerializedName("defaultSortType") val defaultSortType: String? = null,
    @SerializedName("rowSize") val rowSize: String? = null,
    @SerializedName("hideTitle") val hideTitle: Boolean?,
    @SerializedName("image") val image: ImageDTO? = null,
    @SerializedName("claim") val claim: String? = null,
    @SerializedName("subtitle") val subTitle: String? = null,
    @SerializedName("aggregatorType") val aggregatorType: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("sectionCategory") val sectionCategory: Boolean? = false,
    @SerializedName("logoURL") val logoUrl: String? = null,
    @SerializedName("auxItemRows") val auxItemRows: List<RowItemDTO>? = null,
    @SerializedName("useHideTextRow") val hasUseHideTextItemRow: Boolean? = false,
    @SerializedName("hidePretitle") val hidePretitle: Boolean? = false,
    @SerializedName("hrefRecommended") val hrefRecommended: String? = null
)
