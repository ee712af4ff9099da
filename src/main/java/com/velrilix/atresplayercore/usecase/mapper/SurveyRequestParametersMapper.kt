/*
 * Copies survey request settings from the data-layer DTO into the use-case object field by field.
 * The only renaming is enabled to isEnabled, and no value is defaulted or validated.
 */
package com.velrilix.atresplayercore.usecase.mapper

import com.velrilix.atresplayercore.data.entity.survey.SurveyRequestParametersDTO
import com.velrilix.atresplayercore.usecase.entity.survey.SurveyRequestParametersBO

class SurveyRequestParametersMapper {

    /**
     * Named arguments tie each DTO field to its BO parameter, so reordering the constructor
     * parameters does not mix up the values.
     */
    fun mapSurveyRequestParameters(surveyRequestParametersDTO: SurveyRequestParametersDTO): SurveyRequestParametersBO =
        SurveyRequestParametersBO(
            isEnabled = surveyRequestParametersDTO.enabled,
            minimumTimeSinceInit = surveyRequestParametersDTO.minimumTimeSinceInit,
            minimumTimeSinceLastRequest = surveyRequestParametersDTO.minimumTimeSinceLastRequest,
            firstTimeMinimumVideosPlayed = surveyRequestParametersDTO.firstTimeMinimumVideosPlayed,
            nextTimeMinimumVideosPlayed = surveyRequestParametersDTO.nextTimeMinimumVideosPlayed,
        )

}
