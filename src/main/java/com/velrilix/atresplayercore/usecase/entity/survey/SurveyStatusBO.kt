/*
 * Pairs a sent flag with a nullable user id; equality compares both.
 */
package com.velrilix.atresplayercore.usecase.entity.survey

data class SurveyStatusBO(
    val userId: String?,
    val wasSent: Boolean
)
