/*
 * Implements the user repository by passing each follow, progress and survey call straight to the
 * injected service, adding logic only where the follow check becomes a boolean.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.survey.SurveyPermissionDTO

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.HashMap

import javax.inject.Inject

class UserRepositoryImpl @Inject constructor(
    private val userService: UserService
) : UserRepository{
    override fun requestFollow(formatId: String): Completable {
        return userService.requestFollow(formatId)
    }

    override fun requestUnfollow(formatId: String): Completable {
        return userService.requestUnfollow(formatId)
    }

    override fun isFollowing(formatId: String): Observable<Boolean> {
        // A null response or empty text gives false and any non-empty text gives true, so the text
        // itself is never parsed.
        return userService.getFollow(formatId).map { !it?.string().isNullOrEmpty() }
    }

    /**
     * The map is passed on unchanged, and its keys and values may be null.
     */
    override fun sendWatchedPercent(progressData: HashMap<String?, String?>): Completable {
        return userService.sendWatchedPercent(progressData)
    }

    override fun hasToShowSurveyToUser(): Observable<SurveyPermissionDTO> {
        return userService.hasToShowSurveyToUser()
    }
}
