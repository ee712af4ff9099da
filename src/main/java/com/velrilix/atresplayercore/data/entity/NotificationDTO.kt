/*
 * Holds one notification parsed by Gson, with each field filled from its SerializedName key and
 * nullable, so an absent key leaves null instead of failing.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class NotificationDTO(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("devices") val devices: List<String?>?
)
