/*
 * Key-based store for survey bookkeeping: watched-video count, survey status, when a survey was
 * last shown, the last permission request date, and whether the survey must be shown. Each load
 * takes a key and returns a plain value, and each save takes a DTO.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.survey.SurveyPermissionCachedDTO
import com.velrilix.atresplayercore.data.entity.survey.SurveyStatusDTO
import com.velrilix.atresplayercore.data.entity.survey.SurveyTimeDTO
import com.velrilix.atresplayercore.data.entity.survey.SurveyVideosCountDTO

interface SurveyRepository {

    /**
     * The two time loads return Long values and the rest return Int or Boolean. What an absent key
     * yields is left to the implementation.
     */
    fun loadVideosWatchedCount(key: String) : Int

    fun loadSurveyStatus(key: String) : Boolean

    fun loadLastTimeSurveyShowed(key: String) : Long

    fun loadLastPermissionRequestDate(key: String) : Long

    fun loadHasToShowSurveyToUser(key: String) : Boolean

    fun saveVideosWatchedCount(cachedCount: SurveyVideosCountDTO)

    fun saveSurveyStatus(cachedSurveyStatus: SurveyStatusDTO)

    fun saveLastTimeSurveyShowed(cachedTime: SurveyTimeDTO)

    fun saveLastPermissionRequestDate(cachedTime: SurveyTimeDTO)

    fun saveHasToShowSurveyToUser(cachedPermission: SurveyPermissionCachedDTO)
}
