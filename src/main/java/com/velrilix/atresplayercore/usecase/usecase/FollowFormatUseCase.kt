/*
 * Defines how to follow or unfollow a format by id and how to observe whether it is followed.
 */
package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Completable
import io.reactivex.Observable

interface FollowFormatUseCase {

    fun follow(formatId: String): Completable

    fun unfollow(formatId: String): Completable

    fun isFollowing(formatId: String): Observable<Boolean>
}
