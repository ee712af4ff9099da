/*
 * Groups an enabled flag with two time and two video-count thresholds, all immutable.
 */
package com.velrilix.atresplayercore.usecase.entity.survey

data class SurveyRequestParametersBO(
    val isEnabled: Boolean,
    val minimumTimeSinceInit: Long,
    val minimumTimeSinceLastRequest: Long,
    val firstTimeMinimumVideosPlayed: Int,
    val nextTimeMinimumVideosPlayed: Int
)
