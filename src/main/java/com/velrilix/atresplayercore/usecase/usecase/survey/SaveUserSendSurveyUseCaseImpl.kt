/*
 * Copies the user id and sent flag into a SurveyStatusDTO and saves it through SurveyRepository at
 * once. Neither value is transformed or checked.
 */
package com.velrilix.atresplayercore.usecase.usecase.survey

import com.velrilix.atresplayercore.data.entity.survey.SurveyStatusDTO
import com.velrilix.atresplayercore.data.repository.SurveyRepository
import com.velrilix.atresplayercore.usecase.entity.survey.SurveyStatusBO

class SaveUserSendSurveyUseCaseImpl(
    private val surveyRepository: SurveyRepository
) : SaveUserSendSurveyUseCase {


    override fun saveSurveyStatus(surveyStatusBO: SurveyStatusBO) =
        surveyRepository.saveSurveyStatus(SurveyStatusDTO(surveyStatusBO.userId, surveyStatusBO.wasSent))


}
