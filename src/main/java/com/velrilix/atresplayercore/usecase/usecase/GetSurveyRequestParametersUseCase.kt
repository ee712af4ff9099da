/*
 * Contract for obtaining the parameters used to build a survey request.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.survey.SurveyRequestParametersBO
import io.reactivex.Single

interface GetSurveyRequestParametersUseCase {
    fun getSurveyRequestParameters(): Single<SurveyRequestParametersBO>
}
