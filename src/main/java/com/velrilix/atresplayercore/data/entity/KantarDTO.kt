/*
 * Carries Kantar fields read by Gson, each a nullable String under the JSON key of the same name,
 * so an absent key leaves its property null.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class KantarDTO(
    @SerializedName("programID") val programID: String?,
    @SerializedName("firstBroadcastDate") val firstBroadcastDate: String?,
    @SerializedName("firstBroadcastTime") val firstBroadcastTime: String?,
    @SerializedName("typeTvStream") val typeTvStream: String?,
    @SerializedName("kantarGenre") val kantarGenre: String?,
    @SerializedName("channelId") val channelId: String?
)
