/*
 * Gson-mapped survey settings: an enabled flag, two Long minimum-time thresholds, and two Int
 * minimum counts of played videos, one for the first time and one for later times.
 */
package com.velrilix.atresplayercore.data.entity.survey

import com.google.gson.annotations.SerializedName

data class SurveyRequestParametersDTO(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("minimumTimeSinceInit") val minimumTimeSinceInit: Long,
    @SerializedName("minimumTimeSinceLastRequest") val minimumTimeSinceLastRequest: Long,
    @SerializedName("firstTimeMinimumVideosPlayed") val firstTimeMinimumVideosPlayed: Int,
    @SerializedName("nextTimeMinimumVideosPlayed") val nextTimeMinimumVideosPlayed: Int
)
