/*
 * Declares persisting whether a given user's survey was sent.
 */
package com.velrilix.atresplayercore.usecase.usecase.survey

import com.velrilix.atresplayercore.usecase.entity.survey.SurveyStatusBO

interface SaveUserSendSurveyUseCase {

    fun saveSurveyStatus(surveyStatusBO: SurveyStatusBO)

}
