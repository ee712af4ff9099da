package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Conviva analytics configuration for video playback tracking.
 */
data class ConvivaDTO(
    @SerializedName("custom")
    val customMetadata: HashMap<String, Any>,
    @SerializedName("assetName")
    val assetName: String?,
    @SerializedName("duration")
    val videoDuration: String?,
    @SerializedName("isLive")
    val isLive: String?,
    @SerializedName("customAdv")
    val customAdvMetadata: HashMap<String, Any>
)
