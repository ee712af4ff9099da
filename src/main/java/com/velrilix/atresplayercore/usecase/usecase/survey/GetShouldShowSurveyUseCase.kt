/*
 * Declares the survey decision as an Observable of booleans computed from one SurveyRequestBO.
 */
package com.velrilix.atresplayercore.usecase.usecase.survey

import com.velrilix.atresplayercore.usecase.entity.survey.SurveyRequestBO

import io.reactivex.Observable

interface GetShouldShowSurveyUseCase {
    fun shouldShowSurvey(surveyRequestBO: SurveyRequestBO): Observable<Boolean>
}
