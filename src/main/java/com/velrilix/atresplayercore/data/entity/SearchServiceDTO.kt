/*
 * Maps a titled search response whose JSON "rows" list fills urlSearchList.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class SearchServiceDTO(
    @SerializedName("title")
    val title: String?,
    @SerializedName("rows")
    val urlSearchList : List<SearchServiceItemDTO>
)
