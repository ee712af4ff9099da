/*
 * Pairs a non-null user id with a restart flag, as immutable values.
 */
package com.velrilix.atresplayercore.usecase.entity.survey

data class SurveyVideosCountBO(
    val userId: String,
    val shouldRestart: Boolean
)
