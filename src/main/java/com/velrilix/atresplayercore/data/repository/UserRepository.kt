/*
 * Declares user operations for survey eligibility, following and unfollowing by ID, checking
 * follow status, and sending watched-percentage parameters.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.survey.SurveyPermissionDTO
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.HashMap

interface UserRepository {
    fun hasToShowSurveyToUser(): Observable<SurveyPermissionDTO>
    fun requestFollow(id: String): Completable
    fun requestUnfollow(id: String): Completable
    fun sendWatchedPercent(params: HashMap<String?, String?>): Completable
    fun isFollowing(id: String): Observable<Boolean>
}
