/*
 * Gson-mapped wasSent flag paired with a user id that may be null.
 */
package com.velrilix.atresplayercore.data.entity.survey

import com.google.gson.annotations.SerializedName

data class SurveyStatusDTO(
    @SerializedName("userId") val userId: String?,
    @SerializedName("wasSent") val wasSent: Boolean
)
