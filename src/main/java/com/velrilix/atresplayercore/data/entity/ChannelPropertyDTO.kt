/*
 * Holds one channel's display and tracking properties as read from JSON by Gson, each field bound
 * to the key in its SerializedName annotation.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson can build
 * through it, leaving absent keys as null strings or false flags.
 */
data class ChannelPropertyDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("imageURL") val imageURL: String? = null,
    @SerializedName("whiteImageURL") val whiteImageURL: String? = null,
    @SerializedName("miniImageURL") val miniImageURL: String? = null,
    @SerializedName("dogImageURL") val dogImageURL: String? = null,
    @SerializedName("eventId") val eventId: String? = null,
    @SerializedName("adobeEventName") val adobeEventName: String? = null,
    @SerializedName("main") val main: Boolean = false,
    @SerializedName("kidz") val kidz: Boolean = false,
    @SerializedName("iconShadow") val iconShadow: String? = null,
    @SerializedName("iconClear") val iconClear: String? = null
)
