/*
 * Declares recording, for one user, the moment a survey was shown.
 */
package com.velrilix.atresplayercore.usecase.usecase.survey

import com.velrilix.atresplayercore.usecase.entity.survey.SurveyTimeBO

interface SaveDateLastTimeSurveyShowedUseCase {

    fun saveLastTimeSurveyShowed(surveyTimeBO: SurveyTimeBO)

}
