/*
 * Reads the survey request parameters from the property repository and maps them to the business
 * object through the injected mapper. Repository errors propagate to the subscriber unchanged.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.PropertyRepository
import com.velrilix.atresplayercore.usecase.entity.survey.SurveyRequestParametersBO
import com.velrilix.atresplayercore.usecase.mapper.SurveyRequestParametersMapper
import io.reactivex.Single

class GetSurveyRequestParametersUseCaseImpl(
    private val propertyRepository: PropertyRepository,
    private val mapper: SurveyRequestParametersMapper
) : GetSurveyRequestParametersUseCase {
    override fun getSurveyRequestParameters(): Single<SurveyRequestParametersBO> =
        propertyRepository.getSurveyRequestParameters().map(mapper::mapSurveyRequestParameters)
}
