/*
 * Gson-mapped link holding nullable href, pageType, url and type strings; type has no annotation
 * but still maps from the JSON key "type" by its field name.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class LinkDTO(
    @SerializedName("href") val href: String?,
    @SerializedName("pageType") val pageType: String?,
    @SerializedName("url") val url: String?,
    val type: String?
)
