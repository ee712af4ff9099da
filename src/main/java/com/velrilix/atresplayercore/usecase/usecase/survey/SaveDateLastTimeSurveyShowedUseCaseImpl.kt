/*
 * Stores the current epoch-millisecond time as the user's last survey time, reading only userId
 * from the given SurveyTimeBO.
 */
package com.velrilix.atresplayercore.usecase.usecase.survey

import com.velrilix.atresplayercore.data.entity.survey.SurveyTimeDTO
import com.velrilix.atresplayercore.data.repository.SurveyRepository
import com.velrilix.atresplayercore.usecase.entity.survey.SurveyTimeBO

import java.util.Calendar

class SaveDateLastTimeSurveyShowedUseCaseImpl(
    private val surveyRepository: SurveyRepository
) : SaveDateLastTimeSurveyShowedUseCase {

    override fun saveLastTimeSurveyShowed(surveyTimeBO: SurveyTimeBO) {

        // The saved value is the wall clock at this call, so afterwards the survey decision no
        // longer sees a zero last-survey time.
        val currentTime = Calendar.getInstance().time.time

        surveyRepository.saveLastTimeSurveyShowed(
            SurveyTimeDTO(
                surveyTimeBO.userId,
                currentTime
            )
        )
    }
}
