/*
 * Implements MyAtresplayerRepository by plain delegation. Channel properties come from
 * PropertiesService, and every other call goes straight to MyAtresplayerService with no caching,
 * mapping or threading added. Results, nullable Completables included, pass through unchanged, so
 * request building and error handling stay in the Retrofit services.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.ChannelPropertyDTO
import com.velrilix.atresplayercore.data.entity.PageDTO
import com.velrilix.atresplayercore.data.entity.RowDTO
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class MyAtresplayerRepositoryImpl @Inject constructor(
        private val atresplayerService: MyAtresplayerService,
        private val propertiesService: PropertiesService
) : MyAtresplayerRepository {

    override fun getRemoteChannelPropertyList(): Observable<List<ChannelPropertyDTO>> {
        return propertiesService.getChannelProperties()
    }

    override fun getRow(url: String): Observable<RowDTO> {
        return atresplayerService.getRow(url)
    }

    /**
     * page, itemsPerPage and sortType become the page, size and sortType query parameters; a null
     * sortType is left out of the URL.
     */
    override fun getRow(url: String, page: Int, itemsPerPage: Int, sortType: String?): Observable<RowDTO> {
        return atresplayerService.getRow(url, page, itemsPerPage, sortType)
    }

    override fun getSectionPage(url: String): Observable<PageDTO> {
        return atresplayerService.getPage(url)
    }

    /**
     * Stopping a format calls the format-level DELETE, while deleteContinueWatchingU7d targets a
     * single content id.
     */
    override fun requestStopWatchingFormat(formatId: String): Completable {
        return atresplayerService.deleteContinueWatchingFormat(formatId)
    }

    override fun requestFollow(formatId: String): Completable? {
        return atresplayerService.requestFollow(formatId)
    }

    override fun requestUnfollow(formatId: String): Completable? {
        return atresplayerService.requestUnfollow(formatId)
    }

    override fun deleteKeepWatching(url: List<String>?): Completable? {
        return atresplayerService.deleteKeepWatching(url)
    }

    override fun deleteContinueWatching(url: List<String>?): Completable? {
        return atresplayerService.deleteContinueWatching(url)
    }

    override fun deleteContinueWatchingU7d(id: String): Completable {
        return atresplayerService.deleteContinueWatchingU7d(id)
    }
}
