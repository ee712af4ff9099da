/*
 * Gson-mapped switches for a custom player: version list, content and channel ID lists, and
 * all-content and preload flags; every field is nullable, so absent keys stay null.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class AndroidCustomPlayerDTO(
    @SerializedName("versionsEnabled") val versionsEnabled: List<String>?,
    @SerializedName("allContentEnabled") val allContentEnabled: Boolean?,
    @SerializedName("contentIds") val contentIds: List<String>?,
    @SerializedName("channelIds") val channelIds: List<String>?,
    @SerializedName("preloadEnabled") val preloadEnabled: Boolean?
)
