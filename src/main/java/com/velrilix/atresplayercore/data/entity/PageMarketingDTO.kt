/*
 * Describes a marketing page read by Gson: its id, title, module list, type strings and display
 * flags.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The defaults (an empty module list, pageType MARKETING and false flags) apply when the object is
 * built through the Kotlin constructor.
 */
data class PageMarketingDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("modules")
    val modules: List<PageMarketingModuleDTO>? = ArrayList(),
    @SerializedName("pageMarketingType")
    val pageMarketingType: String?,
    @SerializedName("pageType")
    val pageType: String? = "MARKETING",
    @SerializedName("linkable")
    val linkable: Boolean? = false,
    @SerializedName("circularImage")
    val circleImage: Boolean? = false
)
