/*
 * Describes one entry of SearchServiceDTO's "rows" list: its type, title, link and default sort
 * type, all nullable.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class SearchServiceItemDTO(
    @SerializedName("type")
    val type : String?,
    @SerializedName("title")
    val title : String?,
    @SerializedName("href")
    val href : String?,
    @SerializedName("defaultSortType")
    val defaultSortType : String?
)
