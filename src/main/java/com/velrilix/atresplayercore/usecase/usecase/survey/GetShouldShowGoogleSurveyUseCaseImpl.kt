/*
 * Decides whether a survey should be shown to a user and returns the answer as an Observable.
 * shouldShowSurvey turns away a missing or disabled config, or a user whose survey status is true.
 * Otherwise evaluateSurveyPermission reads the watched-video count and last-shown time from
 * SurveyRepository and tests two alternative criteria. When DELAY_PERMISSION_REQUEST has passed
 * since the stored request date, the permission flag is fetched from UserRepository and cached;
 * otherwise the cached flag is used. Every remote fetch, and every cached positive answer, stores
 * the current time as the request date, which restarts that window.
 */
package com.velrilix.atresplayercore.usecase.usecase.survey

import com.velrilix.atresplayercore.data.entity.survey.SurveyPermissionCachedDTO
import com.velrilix.atresplayercore.data.entity.survey.SurveyPermissionDTO
import com.velrilix.atresplayercore.data.entity.survey.SurveyTimeDTO
import com.velrilix.atresplayercore.data.repository.SurveyRepository
import com.velrilix.atresplayercore.data.repository.UserRepository
import com.velrilix.atresplayercore.usecase.entity.survey.SurveyRequestBO
import com.velrilix.atresplayercore.usecase.entity.survey.SurveyRequestParametersBO

import io.reactivex.Observable

import java.util.Calendar

class GetShouldShowGoogleSurveyUseCaseImpl(
    private val surveyRepository: SurveyRepository,
    private val userRepository: UserRepository
) : GetShouldShowSurveyUseCase {

    companion object {

        /**
         * It is compared against differences of millisecond timestamps, so 86,400,000 gives a
         * 24-hour window between remote permission requests.
         */
        private const val DELAY_PERMISSION_REQUEST = 86400000L

        /**
         * It lives in the companion but takes the instance so it can call the private
         * savePermissionResult. The remote flag is cached even when neither criterion holds, yet
         * the result is true only when the flag and at least one criterion are both true.
         */
        private fun updatePermissionAndGet(
            getShouldShowGoogleSurveyUseCaseImpl: GetShouldShowGoogleSurveyUseCaseImpl,
            userId: String,
            currentTime: Long,
            firstCondition: Boolean,
            secondCondition: Boolean,
            surveyPermission: SurveyPermissionDTO
        ): Boolean {
            getShouldShowGoogleSurveyUseCaseImpl.savePermissionResult(
                userId,
                currentTime,
                surveyPermission.show
            )
            return surveyPermission.show && (firstCondition || secondCondition)
        }
    }

    private fun getTimeSinceLastSurvey(userId: String, currentTime: Long): Long {

        val lastTimeSurveyShowed = surveyRepository.loadLastTimeSurveyShowed(userId)

        // A stored 0 means the survey was never shown and yields 0, which meetsPrimaryCriteria
        // treats as its first-time signal; for example, last shown at 1000 with current time 5000
        // gives 4000.
        return if (0L == lastTimeSurveyShowed) {
            0L
        } else {
            currentTime - lastTimeSurveyShowed
        }
    }

    private fun hasElapsed(initialTime: Long, referenceTime: Long, currentTime: Long): Boolean {
        // Callers pass the minimum as initialTime and the install time as referenceTime, so this
        // checks currentTime - minimum >= install, which is the same as currentTime - install >=
        // minimum.
        return currentTime - initialTime >= referenceTime
    }

    private fun hasToShowSurvey(userId: String): Boolean =
        surveyRepository.loadHasToShowSurveyToUser(userId)

    private fun evaluateSurveyPermission(
        surveyRequestParametersBO: SurveyRequestParametersBO,
        firstInstallTime: Long,
        userId: String
    ): Observable<Boolean> {

        // The time, the video count and both criteria are read eagerly when this method runs, not
        // when the returned Observable is subscribed.
        val currentTime = Calendar.getInstance().time.time

        val videosWatched = getVideosWatchedCount(userId)
        val timeSinceLastSurvey = getTimeSinceLastSurvey(userId, currentTime)

        val primaryCriteriaMet = meetsPrimaryCriteria(
            surveyRequestParametersBO,
            firstInstallTime,
            currentTime,
            timeSinceLastSurvey,
            videosWatched
        )
        val secondaryCriteriaMet =
            meetsSecondaryCriteria(surveyRequestParametersBO, timeSinceLastSurvey, videosWatched)

        return if (isPermissionRequestDue(userId, currentTime))
            userRepository.hasToShowSurveyToUser()
                .map {
                    updatePermissionAndGet(
                        this,
                        userId,
                        currentTime,
                        primaryCriteriaMet,
                        secondaryCriteriaMet,
                        it
                    )
                }
        else {
            // Between remote checks, the flag cached by savePermissionResult takes the place of
            // the remote answer.
            val hasToShowSurveyResult = hasToShowSurvey(userId) && (primaryCriteriaMet || secondaryCriteriaMet)

            // Only a positive answer records the request date, which pushes the next remote check
            // another 24 hours out.
            if (hasToShowSurveyResult)
                saveLastPermissionRequestDate(userId, currentTime)

            Observable.just(hasToShowSurveyResult)
        }
    }

    /**
     * This rule is for users who were already shown a survey. For a never-shown user
     * timeSinceLastSurvey is 0, so it holds only if minimumTimeSinceLastRequest is 0 or less.
     */
    private fun meetsSecondaryCriteria(
        surveyRequestParametersBO: SurveyRequestParametersBO,
        timeSinceLastSurvey: Long,
        videosWatched: Int
    ) =
        videosWatched >= surveyRequestParametersBO.nextTimeMinimumVideosPlayed && timeSinceLastSurvey >= surveyRequestParametersBO.minimumTimeSinceLastRequest

    /**
     * This is the first-time rule: enough time since install, no recorded survey, and at least
     * firstTimeMinimumVideosPlayed videos.
     */
    private fun meetsPrimaryCriteria(
        surveyRequestParametersBO: SurveyRequestParametersBO,
        firstInstallTime: Long,
        currentTime: Long,
        timeSinceLastSurvey: Long,
        videosWatched: Int
    ) =
        hasElapsed(surveyRequestParametersBO.minimumTimeSinceInit, firstInstallTime, currentTime) &&
                0L == timeSinceLastSurvey &&
                videosWatched >= surveyRequestParametersBO.firstTimeMinimumVideosPlayed

    private fun getVideosWatchedCount(userId: String): Int =
        surveyRepository.loadVideosWatchedCount(userId)

    private fun isPermissionRequestDue(userId: String, currentTime: Long): Boolean =
        currentTime - surveyRepository.loadLastPermissionRequestDate(userId) >= DELAY_PERMISSION_REQUEST

    private fun getSurveyStatus(userId: String) =
        surveyRepository.loadSurveyStatus(userId)


    private fun saveLastPermissionRequestDate(
        userId: String,
        currentTime: Long
    ) {
        surveyRepository.saveLastPermissionRequestDate(
            SurveyTimeDTO(
                userId, currentTime
            )
        )
    }

    /**
     * It writes the cached flag and the request date together, so the 24-hour window is measured
     * from the moment the cached value was stored.
     */
    private fun savePermissionResult(
        userId: String,
        currentTime: Long,
        result: Boolean
    ) {
        surveyRepository.saveHasToShowSurveyToUser(
            SurveyPermissionCachedDTO(
                userId,
                result
            )
        )
        saveLastPermissionRequestDate(userId, currentTime)
    }

    override fun shouldShowSurvey(surveyRequestBO: SurveyRequestBO): Observable<Boolean> {
        val surveyConfig = surveyRequestBO.surveyRequestParameters

        // A missing or disabled config returns false before any repository is read.
        return if (null == surveyConfig || !surveyConfig.isEnabled)
            Observable.just(false)
        else if (getSurveyStatus(surveyRequestBO.userId))
            Observable.just(false)
        else {

            this.evaluateSurveyPermission(
                surveyConfig,
                surveyRequestBO.firstInstallTime,
                surveyRequestBO.userId
            )
        }
    }
}
