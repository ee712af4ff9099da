/*
 * Contract for removing items from the user's watching lists and for unfollowing a format. Each
 * operation returns a Completable that signals only success or failure.
 */
package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Completable

interface MyAtresplayerUseCase {

    fun deleteKeepWatching(keepsWithoutDelete: List<String>?): Completable

    fun deleteContinueWatching(itemsToDelete: List<String>?): Completable

    fun deleteContinueWatchingFormat(formatId: String): Completable

    fun deleteContinueWatchingU7d(videoNumber: String): Completable

    fun requestUnfollow(formatId: String): Completable
}
