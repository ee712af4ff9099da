/*
 * Holds one live-channel row parsed by Gson, where the JSON key itemRows fills itemLiveList and
 * only rowSize is declared non-null.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class LiveChannelListDTO(
    @SerializedName("type")
    val type: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("href")
    val href: String?,
    @SerializedName("itemRows")
    val itemLiveList: List<ItemLiveDTO>?,
    @SerializedName("rowSize")
    val rowSize: String,
    @SerializedName("link")
    val link: LinkDTO?
)
