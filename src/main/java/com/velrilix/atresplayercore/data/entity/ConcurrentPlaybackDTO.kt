/*
 * Gson-mapped concurrent playback reply in which only max is nullable; action, nextPing and window
 * are required.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class ConcurrentPlaybackDTO(
    @SerializedName("action") val action: String,
    @SerializedName("nextPing") val nextPing: Int,
    @SerializedName("window") val window: Int,
    @SerializedName("max") val max: Int?

)
