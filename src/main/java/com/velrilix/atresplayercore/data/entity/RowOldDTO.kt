/*
 * Holds one row of a page response as Gson reads it from the JSON keys in each annotation: its
 * link, item rows, paging info, id, title, type and display flags.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Marked deprecated, so each Kotlin use of this class draws a compiler warning.
 */
@Deprecated("")
data class RowOldDTO(
    @SerializedName("href")
    val href: String?,
    @SerializedName("isDouble")
    val isDouble: Boolean?,
    @SerializedName("itemRows")
    val itemRows: List<ItemRowOldDTO?>?,
    @SerializedName("pageInfo")
    val pageInfo: PageInfoDTO?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("recommended")
    val recommended: Boolean?,
    @SerializedName("defaultSortType")
    val defaultSortType: String? = null,
    @SerializedName("rowSize")
    val rowSize: String? = null,
)
