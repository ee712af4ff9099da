/*
 * Maintains the per-user watched-video counter in SurveyRepository with a read-modify-write. The
 * counter is reset to zero when shouldRestart is set, and otherwise becomes the stored count plus
 * one.
 */
package com.velrilix.atresplayercore.usecase.usecase.survey

import com.velrilix.atresplayercore.data.entity.survey.SurveyVideosCountDTO
import com.velrilix.atresplayercore.data.repository.SurveyRepository
import com.velrilix.atresplayercore.usecase.entity.survey.SurveyVideosCountBO

class UpdateVideosWatchedCountSinceLastTimeSurveyShowedUseCaseImpl(
    private val surveyRepository: SurveyRepository
) : UpdateVideosWatchedCountSinceLastTimeSurveyShowedUseCase {


    override fun updateVideosWatchedCount(surveyVideosCountBO: SurveyVideosCountBO) {
        // Example: a stored 4 saves 5. With shouldRestart the stored value is not read at all and
        // 0 is saved.
        val watchedCount = if (surveyVideosCountBO.shouldRestart) {
            0
        } else surveyRepository.loadVideosWatchedCount(surveyVideosCountBO.userId) + 1

        surveyRepository.saveVideosWatchedCount(
            SurveyVideosCountDTO(
                surveyVideosCountBO.userId,
                watchedCount
            )
        )
    }
}
