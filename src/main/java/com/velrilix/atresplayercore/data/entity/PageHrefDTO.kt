package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Answer of `client/v1/url`: the page that a web href or a format/season/episode points to.
 */
data class PageHrefDTO(
    @SerializedName("isRedirect")
    val isRedirect: Boolean?,
    @SerializedName("pageType")
    val pageType: String?,
    @SerializedName("jsonld")
    val jsonld: String?,
    @SerializedName("href")
    val href: String?,
    @SerializedName("url")
    val url: String?
)
