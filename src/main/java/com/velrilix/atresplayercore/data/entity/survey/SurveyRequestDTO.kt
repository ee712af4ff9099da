/*
 * Gson-mapped request pairing a user id and first install time with a parameters object that may
 * be null.
 */
package com.velrilix.atresplayercore.data.entity.survey

import com.google.gson.annotations.SerializedName

data class SurveyRequestDTO(
    @SerializedName("userId") val userId: String,
    @SerializedName("firstInstallTime") val firstInstallTime: Long,
    @SerializedName("surveyRequestParameters") val surveyRequestParameters: SurveyRequestParametersDTO?
)
