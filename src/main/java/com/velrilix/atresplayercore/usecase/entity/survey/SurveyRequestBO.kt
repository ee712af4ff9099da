/*
 * Carries a user id, first-install time and nullable request parameters.
 */
package com.velrilix.atresplayercore.usecase.entity.survey

data class SurveyRequestBO(
    val userId: String,
    val firstInstallTime: Long,
    val surveyRequestParameters: SurveyRequestParametersBO?
)
