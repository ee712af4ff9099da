/*
 * Declares updating a user's watched-video counter, either by incrementing it or by resetting it
 * to zero.
 */
package com.velrilix.atresplayercore.usecase.usecase.survey

import com.velrilix.atresplayercore.usecase.entity.survey.SurveyVideosCountBO

interface UpdateVideosWatchedCountSinceLastTimeSurveyShowedUseCase {

    fun updateVideosWatchedCount(surveyVideosCountBO: SurveyVideosCountBO)

}
