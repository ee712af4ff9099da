/*
 * Wraps a single nullable Long dateTime read by Gson from JSON.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class DateTimeDTO(
    @SerializedName("dateTime")
    val dateTime: Long?,
)
