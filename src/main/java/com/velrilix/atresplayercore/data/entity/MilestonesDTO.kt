/*
 * Marks a timed span by init and end values, plus an endVideo flag and text.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class MilestonesDTO(
    @SerializedName("init")
    val init: Double?,
    @SerializedName("end")
    val end: Double?,
    @SerializedName("endVideo")
    val endVideo: Boolean?,
    @SerializedName("text")
    val text: String?
)
