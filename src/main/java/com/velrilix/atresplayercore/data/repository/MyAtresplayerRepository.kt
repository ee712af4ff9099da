/*
 * Defines the data operations for the user's own area: following formats, loading paged rows and
 * section pages, and clearing watching history. Follow, unfollow and the two bulk deletes return a
 * nullable Completable, so callers must handle null before subscribing.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.ChannelPropertyDTO
import com.velrilix.atresplayercore.data.entity.PageDTO
import com.velrilix.atresplayercore.data.entity.RowDTO
import io.reactivex.Completable
import io.reactivex.Observable

interface MyAtresplayerRepository {

    fun getRemoteChannelPropertyList(): Observable<List<ChannelPropertyDTO>>

    fun requestFollow(formatId: String): Completable?

    fun requestUnfollow(formatId: String): Completable?

    fun getRow(url: String, page: Int, itemsPerPage: Int, sortType: String?): Observable<RowDTO>

    fun getSectionPage(url: String): Observable<PageDTO>

    fun deleteContinueWatchingU7d(id: String): Completable

    fun deleteKeepWatching(url: List<String>?): Completable?

    fun deleteContinueWatching(url: List<String>?): Completable?

    fun requestStopWatchingFormat(formatId: String): Completable

    fun getRow(url: String): Observable<RowDTO>
}
