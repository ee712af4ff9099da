/*
 * Every load and save builds its preference key by appending the user id to a fixed prefix, so
 * user "42" keeps its count under "surveyVideosWatchedCount_42". Loads and saves run synchronously
 * and are paired by prefix. A load sees what the matching save wrote only when both use the same
 * id string.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.survey.SurveyPermissionCachedDTO
import com.velrilix.atresplayercore.data.entity.survey.SurveyStatusDTO
import com.velrilix.atresplayercore.data.entity.survey.SurveyTimeDTO
import com.velrilix.atresplayercore.data.entity.survey.SurveyVideosCountDTO
import com.velrilix.atresplayercore.data.preference.SharedPreferenceManager

/**
 * The survey state of each user, kept in the shared preferences: the key a load takes is the user
 * id, and each value is stored under its own name followed by that id. Nothing stored reads as 0
 * or false.
 */
class SurveyRepositoryImpl(
    private val preferenceManager: SharedPreferenceManager
) : SurveyRepository {

    override fun loadVideosWatchedCount(key: String): Int =
        preferenceManager.loadInt(KEY_VIDEOS_WATCHED_COUNT + key, 0)

    override fun loadSurveyStatus(key: String): Boolean =
        preferenceManager.loadBoolean(KEY_SURVEY_SENT + key, false)

    override fun loadLastTimeSurveyShowed(key: String): Long =
        preferenceManager.loadLong(KEY_LAST_TIME_SHOWED + key, 0L)

    override fun loadLastPermissionRequestDate(key: String): Long =
        preferenceManager.loadLong(KEY_LAST_PERMISSION_REQUEST + key, 0L)

    override fun loadHasToShowSurveyToUser(key: String): Boolean =
        preferenceManager.loadBoolean(KEY_HAS_TO_SHOW + key, false)

    override fun saveVideosWatchedCount(cachedCount: SurveyVideosCountDTO) =
        preferenceManager.saveInt(KEY_VIDEOS_WATCHED_COUNT + cachedCount.userId, cachedCount.videosCount)

    /**
     * A null userId becomes the empty string, so the value is stored under the bare prefix
     * "surveySent_", which loadSurveyStatus reads when given an empty key.
     */
    override fun saveSurveyStatus(cachedSurveyStatus: SurveyStatusDTO) =
        preferenceManager.saveBoolean(KEY_SURVEY_SENT + cachedSurveyStatus.userId.orEmpty(), cachedSurveyStatus.wasSent)

    /**
     * Stores the Long time for this user; loadLastTimeSurveyShowed returns 0 until this has run.
     */
    override fun saveLastTimeSurveyShowed(cachedTime: SurveyTimeDTO) =
        preferenceManager.saveLong(KEY_LAST_TIME_SHOWED + cachedTime.userId, cachedTime.time)

    /**
     * Same layout as the last-shown time but with its own prefix, so the two dates never overwrite
     * each other.
     */
    override fun saveLastPermissionRequestDate(cachedTime: SurveyTimeDTO) =
        preferenceManager.saveLong(KEY_LAST_PERMISSION_REQUEST + cachedTime.userId, cachedTime.time)

    override fun saveHasToShowSurveyToUser(cachedPermission: SurveyPermissionCachedDTO) =
        preferenceManager.saveBoolean(KEY_HAS_TO_SHOW + cachedPermission.userId, cachedPermission.hasToShow)

    companion object {
        // Each prefix ends in an underscore that separates it from the user id.
        private const val KEY_VIDEOS_WATCHED_COUNT = "surveyVideosWatchedCount_"
        private const val KEY_SURVEY_SENT = "surveySent_"
        private const val KEY_LAST_TIME_SHOWED = "surveyLastTimeShowed_"
        private const val KEY_LAST_PERMISSION_REQUEST = "surveyLastPermissionRequest_"
        private const val KEY_HAS_TO_SHOW = "surveyHasToShow_"
    }
}
