/*
 * Gson maps a programming page: title, SEO title, descriptions, and two row lists of
 * EPGRowProgrammingDTO, rows and rowsRadio.
 */
package com.velrilix.atresplayercore.data.entity.epg

import com.google.gson.annotations.SerializedName

/**
 * All six fields are nullable, including both row lists.
 */
data class EPGPageProgrammingDTO(
    @SerializedName("title")
    val title: String?,
    @SerializedName("seoTitle")
    val seoTitle: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("seoDescription")
    val seoDescription: String?,
    @SerializedName("rows")
    val rows: List<EPGRowProgrammingDTO>?,
    @SerializedName("rowsRadio")
    val rowsRadio: List<EPGRowProgrammingDTO>?
)
