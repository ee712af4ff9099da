/*
 * Passes each call straight to the repository and returns its Completable without adding
 * operators. Deleting a format from continue watching maps to the repository's
 * stop-watching-format request. Three calls assert the repository result is non-null.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.MyAtresplayerRepository
import com.velrilix.atresplayercore.usecase.mapper.RowMapper
import io.reactivex.Completable

class MyAtresplayerUseCaseImpl(
    private val atresplayerRepository: MyAtresplayerRepository,
    private val rowMapper: RowMapper
) : MyAtresplayerUseCase {

    override fun deleteKeepWatching(keepsWithoutDelete: List<String>?): Completable {
        // With !!, a null from the repository throws NullPointerException when this method is
        // called, before any subscriber exists.
        return atresplayerRepository.deleteKeepWatching(keepsWithoutDelete)!!
    }

    override fun deleteContinueWatching(itemsToDelete: List<String>?): Completable {
        return atresplayerRepository.deleteContinueWatching(itemsToDelete)!!
    }

    override fun deleteContinueWatchingFormat(id: String): Completable {
        // No !! here, so the repository's return type is used as is.
        return atresplayerRepository.requestStopWatchingFormat(id)
    }

    override fun deleteContinueWatchingU7d(id: String): Completable {
        return atresplayerRepository.deleteContinueWatchingU7d(id)
    }

    override fun requestUnfollow(id: String): Completable {
        // Same !! rule: a null result fails synchronously.
        return atresplayerRepository.requestUnfollow(id)!!
    }
}
