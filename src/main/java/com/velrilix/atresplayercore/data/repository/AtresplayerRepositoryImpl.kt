/*
 * Implements AtresplayerRepository by handing each call to the injected Retrofit
 * AtresplayerService and returning its Rx stream. Data flows one way: caller arguments become
 * request URLs or query values, and parsed DTOs come back unchanged. The exception is getVPNText,
 * which reduces a raw JSON object to one string. Several service methods fill a property key from
 * their own default, so the repository passes no key. The class keeps no state besides the service
 * reference, so calls can happen in any order.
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
import javax.inject.Inject

/**
 * Built by constructor injection. The service is its only dependency, so tests can swap in a fake
 * AtresplayerService.
 */
class AtresplayerRepositoryImpl @Inject constructor(
    private val atresplayerService: AtresplayerService
) : AtresplayerRepository {

    override fun getRow(url: String, size: Int?): Observable<RowDTO> {
        return atresplayerService.getRow(url, size)
    }

    /**
     * page and size are always sent. sortType is left off the query when it is null.
     */
    override fun getRow(url: String, page: Int, size: Int, sortType: String?): Observable<RowDTO> {
        return atresplayerService.getRow(
            url,
            page,
            size,
            sortType
        )
    }

    override fun getWatchEpisodes(url: String): Observable<WatchResponseDTO> {
        return atresplayerService.getWatchEpisodes(url)
    }

    /**
     * These expression bodies take their return types from the service, for example
     * Observable<PageDTO> here. A change to a service signature therefore changes this override,
     * which must still match the repository interface.
     */
    override fun getPage(url: String) = atresplayerService.getPage(url)

    override fun getChannelLinks(url: String) = atresplayerService.getChannelLinks(url)

    override fun getCategories(url: String) = atresplayerService.getCategories(url)

    override fun getContinueWatching(url: String) = atresplayerService.getContinueWatching(url)

    override fun getKindTagGenreKeywordUrlFullPath(url: String): Observable<PageTagGenreKeywordDTO> =
        atresplayerService.getKindTagGenreKeywordUrlFullPath(url)

    /**
     * No key is passed, so the service default "quality.androidTV" selects the property.
     */
    override fun getDeviceMaxQuality() = atresplayerService.getDeviceMaxQuality()

    override fun getPageHref(
        url: String
    ): Observable<PageHrefDTO> = atresplayerService.getPageHref(url)

    /**
     * A null seasonNumber or episodeNumber is left out of the query, so a call with only formatId
     * sends just that parameter.
     */
    override fun getPlayerPageHref(
        formatId: String,
        seasonNumber: Int?,
        episodeNumber: Int?
    ): Observable<PageHrefDTO> =
        atresplayerService.getPlayerPageHref(formatId, seasonNumber, episodeNumber)

    /**
     * The name differs from the service call. The service's default key "channels" picks which
     * property list comes back.
     */
    override fun getRemoteChannelPropertyList():
            Observable<List<ChannelPropertyDTO>> =
        atresplayerService.getChannelProperties()

    /**
     * The JSON object is reduced to its "androidTV" member. If that member is absent, calling
     * asString on the null result throws inside map, and the stream ends with an error rather than
     * an item.
     */
    override fun getVPNText():
            Observable<String> = atresplayerService.getVPNText().map {
        it["androidTV"].asString
    }

    override fun getLiveProgrammingRow(
        url: String,
        date: String
    ): Observable<LiveChannelListDTO> {
        return atresplayerService.getLiveProgrammingRow(url)
    }

    override fun getLiveProgrammingPage(
        url: String
    ): Observable<EPGPageProgrammingDTO> =
        atresplayerService.getLiveProgrammingPage(url)

    /**
     * Relies on the service default key "premiumPageIDs".
     */
    override fun getPremiumPageIdsPropertyList():
            Observable<List<String>> =
        atresplayerService.getPremiumPageIdsProperties()

    override fun getLiveChannelList():
            Observable<LiveChannelListDTO> =
        atresplayerService.getLiveChannelList()

    override fun getLiveChannelListWithId(
        channelId: String
    ): Observable<LiveChannelListDTO> =
        atresplayerService.getLiveChannelListWithId(channelId)

    /**
     * This stays a Single because the service declares one response for this fixed endpoint.
     */
    override fun getEPGGrouperPage(): Single<EPGGrouperPageDTO> =
        atresplayerService.getEPGGrouperPage()

    /**
     * The repository name and the service name differ: this goes to getPageLive.
     */
    override fun getLiveChannelPage(url: String): Observable<EPGPageChannelDTO> =
        atresplayerService.getPageLive(url)

    override fun getHighlightRow(): Observable<RowDTO> = atresplayerService.getHighlightRow()

    /**
     * Reads the property selected by the default key "programmingCacheUrl".
     */
    override fun getLiveChannelCachePage():
            Observable<ProgrammingCacheUrlDTO> =
        atresplayerService.getLiveChannelCacheUrl()

    /**
     * The service accepts a nullable url, but this override only passes a non-null one.
     */
    override fun getMenuU7Ds(url: String): Observable<List<SectionInfoDTO>> =
        atresplayerService.getMenuU7Ds(url)

}
