/*
 * Each method forwards the format id to UserRepository and wraps the result with an
 * unauthorized-retry helper, which is given a block that clears user data. follow and unfollow
 * return Completables, and isFollowing returns an Observable.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.UserRepository
import com.velrilix.atresplayercore.usecase.util.retryCompletableOnUnauthorized
import com.velrilix.atresplayercore.usecase.util.retryObservableOnUnauthorized
import io.reactivex.Completable
import io.reactivex.Observable

class FollowFormatUseCaseImpl(
    private val userRepository: UserRepository,
    private val clearUserDataUseCase: ClearUserDataUseCase
) : FollowFormatUseCase {

    override fun follow(formatId: String): Completable = userRepository.requestFollow(formatId)
        .retryCompletableOnUnauthorized { clearUserDataUseCase.clearUserData() }

    override fun isFollowing(formatId: String): Observable<Boolean> =
        userRepository.isFollowing(formatId)
            .onErrorReturn { false }
            .retryObservableOnUnauthorized { clearUserDataUseCase.clearUserData() }

    override fun unfollow(formatId: String): Completable = userRepository.requestUnfollow(formatId)
        .retryCompletableOnUnauthorized { clearUserDataUseCase.clearUserData() }

}
