/*
 * Declares read-only content queries. These cover pages and their hrefs, rows and categories, live
 * channels and their programming, EPG pages, channel links, and several remote property lists.
 * Every query returns an Observable except getEPGGrouperPage, which returns a Single. Pages, rows
 * and channels are identified by string paths or ids.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.CategoryDTO
import com.velrilix.atresplayercore.data.entity.ChannelLinkDTO
import com.velrilix.atresplayercore.data.entity.ChannelPropertyDTO
import com.velrilix.atresplayercore.data.entity.ContinueWatchingResponseDTO
import com.velrilix.atresplayercore.data.entity.DeviceQualityDTO
import com.velrilix.atresplayercore.data.entity.LiveChannelListDTO
import com.velrilix.atresplayercore.data.entity.PageDTO
import com.velrilix.atresplayercore.data.entity.PageHrefDTO
import com.velrilix.atresplayercore.data.entity.PageTagGenreKeywordDTO
import com.velrilix.atresplayercore.data.entity.ProgrammingCacheUrlDTO
import com.velrilix.atresplayercore.data.entity.RowDTO
import com.velrilix.atresplayercore.data.entity.SectionInfoDTO
import com.velrilix.atresplayercore.data.entity.WatchResponseDTO
import com.velrilix.atresplayercore.data.entity.epg.EPGGrouperPageDTO
import com.velrilix.atresplayercore.data.entity.epg.EPGPageChannelDTO
import com.velrilix.atresplayercore.data.entity.epg.EPGPageProgrammingDTO
import io.reactivex.Observable
import io.reactivex.Single

interface AtresplayerRepository {
    fun getKindTagGenreKeywordUrlFullPath(
        kind: String
    ): Observable<PageTagGenreKeywordDTO>

    fun getPage(pathPage: String): Observable<PageDTO>
    fun getPageHref(pageId: String): Observable<PageHrefDTO>
    /**
     * Both sizes are nullable, so callers can leave out either dimension.
     */
    fun getPlayerPageHref(
        pageId: String,
        horizontalSize: Int?,
        verticalSize: Int?
    ): Observable<PageHrefDTO>

    fun getWatchEpisodes(pageId: String): Observable<WatchResponseDTO>
    fun getContinueWatching(path: String): Observable<ContinueWatchingResponseDTO>
    fun getHighlightRow(): Observable<RowDTO>
    fun getCategories(pathRow: String): Observable<List<CategoryDTO>>
    fun getLiveChannelList(): Observable<LiveChannelListDTO>
    fun getLiveChannelCachePage(): Observable<ProgrammingCacheUrlDTO>
    /**
     * The date is passed as a plain string, so its format is set by the implementation, not by the
     * type.
     */
    fun getLiveProgrammingRow(channelPath: String, date: String): Observable<LiveChannelListDTO>
    fun getChannelLinks(path: String): Observable<List<ChannelLinkDTO>>
    fun getPremiumPageIdsPropertyList(): Observable<List<String>>
    /**
     * This overload takes only a path and an optional limit, which defaults to null. The overload
     * below adds a page number, a required limit and a nullable filter for paged fetches.
     */
    fun getRow(pathRow: String, limit: Int? = null): Observable<RowDTO>
    fun getRow(pathRow: String, pageNumber: Int, limit: Int, filter: String?): Observable<RowDTO>
    fun getRemoteChannelPropertyList(): Observable<List<ChannelPropertyDTO>>
    fun getDeviceMaxQuality(): Observable<DeviceQualityDTO>
    fun getVPNText(): Observable<String>
    /**
     * The only Single here: it emits one value or an error and nothing more.
     */
    fun getEPGGrouperPage(): Single<EPGGrouperPageDTO>
    fun getLiveChannelPage(liveChannelPath: String): Observable<EPGPageChannelDTO>
    fun getLiveProgrammingPage(liveProgrammingPath: String): Observable<EPGPageProgrammingDTO>
    /**
     * Looks up live channels by an encoded id, whereas getLiveChannelList takes no argument.
     */
    fun getLiveChannelListWithId(channelEncodedId: String): Observable<LiveChannelListDTO>
    fun getMenuU7Ds(menuU7dPath: String): Observable<List<SectionInfoDTO>>
}
