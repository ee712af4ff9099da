/*
 * Gson-mapped pair of a user id and a Long time value.
 */
package com.velrilix.atresplayercore.data.entity.survey

import com.google.gson.annotations.SerializedName

data class SurveyTimeDTO(
    @SerializedName("userId") val userId: String,
    @SerializedName("time") val time: Long
)
