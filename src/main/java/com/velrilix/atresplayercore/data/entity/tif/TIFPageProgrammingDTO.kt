/*
 * Holds a programming page as Gson reads it: title and SEO texts plus an optional list of
 * TIFRowProgrammingDTO rows.
 */
package com.velrilix.atresplayercore.data.entity.tif

import com.google.gson.annotations.SerializedName

data class TIFPageProgrammingDTO (
    @SerializedName("title") val title: String?,
    @SerializedName("seoTitle") val seoTitle: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("seoDescription") val seoDescription: String?,
    @SerializedName("rows") val rows: List<TIFRowProgrammingDTO>?
)
