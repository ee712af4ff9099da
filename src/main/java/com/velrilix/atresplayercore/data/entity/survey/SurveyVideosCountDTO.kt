/*
 * Gson-mapped pair of a user id and its videosCount integer.
 */
package com.velrilix.atresplayercore.data.entity.survey

import com.google.gson.annotations.SerializedName

data class SurveyVideosCountDTO(
    @SerializedName("userId") val userId: String,
    @SerializedName("videosCount") val videosCount: Int
)
