package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * One module of a marketing page: a row, a banner or an icon, after marketingModuleType.
 */
data class PageMarketingModuleDTO(
    @SerializedName("marketingModuleType")
    val marketingModuleType: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subTitle")
    val subTitle: String?,
    @SerializedName("iconModuleType")
    val iconModuleType: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("href")
    val href: String?,
    @SerializedName("image")
    val image: ImageDTO?,
    @SerializedName("link")
    val link: LinkDTO?
)
