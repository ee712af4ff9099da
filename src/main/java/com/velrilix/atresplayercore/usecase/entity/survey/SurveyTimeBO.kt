/*
 * Wraps a single non-null user id string as a value object.
 */
package com.velrilix.atresplayercore.usecase.entity.survey

data class SurveyTimeBO(
    val userId: String
)
