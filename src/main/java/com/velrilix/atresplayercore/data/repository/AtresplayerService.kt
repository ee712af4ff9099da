/*
 * Declares the HTTP API as a Retrofit interface; Retrofit builds the implementation at runtime.
 * Fixed relative paths resolve against the Retrofit base URL. @Url methods instead take whatever
 * URL the caller supplies, and @Query values are added to it. The properties endpoints use an
 * absolute URL that overrides the base URL, with a key query parameter choosing which property
 * comes back. Each method returns an Observable except getEPGGrouperPage, which returns a Single.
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
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Kotlin fills in default argument values at the call site before Retrofit sees the call. Java
 * callers must therefore pass the key values explicitly.
 */
interface AtresplayerService {

    /**
     * Fixed relative path with no parameters, resolved against the base URL.
     */
    @GET("client/v1/row/androidPreview")
    fun getHighlightRow(): Observable<RowDTO>

    /**
     * Single emits one parsed response or an error.
     */
    @GET("client/v1/info/channel-grouper-container")
    fun getEPGGrouperPage(): Single<EPGGrouperPageDTO>

    @GET
    fun getRow(
        @Url url: String,
        @Query("size") size: Int? = null
    ): Observable<RowDTO>

    /**
     * Paged overload: page and size are always appended. A null sortType is omitted.
     */
    @GET
    fun getRow(
        @Url url: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sortType") sortType: String?
    ): Observable<RowDTO>

    /**
     * The whole URL comes from the caller, and the response parses as WatchResponseDTO.
     */
    @GET
    fun getWatchEpisodes(@Url url: String): Observable<WatchResponseDTO>

    @GET
    fun getPage(@Url url: String): Observable<PageDTO>

    @GET
    fun getChannelLinks(@Url url: String): Observable<List<ChannelLinkDTO>>

    @GET
    fun getCategories(@Url url: String): Observable<List<CategoryDTO>>

    @GET
    fun getContinueWatching(@Url url: String): Observable<ContinueWatchingResponseDTO>

    @GET("client/v1/page/tag/{tagId}")
    fun getTag(
        @Path("tagId") tag: String?
    ): Observable<PageTagGenreKeywordDTO>?

    @GET("client/v1/page/keyword/{keywordId}")
    fun getKeyword(
        @Path("keywordId") keyword: String?
    ): Observable<PageTagGenreKeywordDTO>?

    @GET("client/v1/page/genre/{genreId}")
    fun getGenre(
        @Path("genreId") genre: String?
    ): Observable<PageTagGenreKeywordDTO>?

    @GET
    fun getKindTagGenreKeywordUrlFullPath(@Url uri: String?): Observable<PageTagGenreKeywordDTO>

    /**
     * The query parameters are appended to the caller's URL. page and size are always sent, and
     * sortType only when non-null.
     */
    @GET
    fun getKindTagGenreKeywordUrlFullPathSortedBy(
        @Url uri: String?,
        @Query("sortType") sortType: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Observable<PageTagGenreKeywordDTO>?

    @GET("https://properties.tvservice.example/properties/v1/find/properties")
    fun getDeviceMaxQuality(@Query("key") key: String = "quality.androidTV"):
            Observable<DeviceQualityDTO>

    /**
     * Shares the client/v1/url path with getPlayerPageHref but sends only the href query
     * parameter.
     */
    @GET("client/v1/url")
    fun getPageHref(
        @Query("href") href: String
    ): Observable<PageHrefDTO>

    @GET
    fun getMenuU7Ds(@Url url: String?): Observable<List<SectionInfoDTO>>

    /**
     * Same path as getPageHref, but the lookup uses formatId. Null season or episode numbers are
     * omitted.
     */
    @GET("client/v1/url")
    fun getPlayerPageHref(
        @Query("formatId") formatId: String,
        @Query("seasonNumber") seasonNumber: Int?,
        @Query("episodeNumber") episodeNumber: Int?
    ): Observable<PageHrefDTO>


    /**
     * The absolute URL overrides the base URL. The default key premiumPageIDs makes the response
     * parse as a plain list of strings.
     */
    @GET("https://properties.tvservice.example/properties/v1/find/properties")
    fun getPremiumPageIdsProperties(@Query("key") key: String = "premiumPageIDs"):
            Observable<List<String>>

    /**
     * Same endpoint as above. The key "channels" returns a list parsed into ChannelPropertyDTO.
     */
    @GET("https://properties.tvservice.example/properties/v1/find/properties")
    fun getChannelProperties(@Query("key") key: String = "channels"):
            Observable<List<ChannelPropertyDTO>>

    /**
     * Returns the raw Gson JsonObject. The repository extracts the field it needs.
     */
    @GET("https://properties.tvservice.example/properties/v1/find/properties")
    fun getVPNText(@Query("key") key: String = "vpnButtonText"): Observable<JsonObject>

    /**
     * Takes the full URL from the caller and parses a LiveChannelListDTO.
     */
    @GET
    fun getLiveProgrammingRow(
        @Url url: String
    ): Observable<LiveChannelListDTO>

    /**
     * Same URL pattern, parsed as the EPG programming page.
     */
    @GET
    fun getLiveProgrammingPage(
        @Url url: String
    ): Observable<EPGPageProgrammingDTO>

    /**
     * Fixed path listing live channels, with no parameters.
     */
    @GET("client/v1/row/live")
    fun getLiveChannelList(): Observable<LiveChannelListDTO>

    /**
     * liveChannelId becomes a path segment, which Retrofit URL-encodes by default.
     */
    @GET("client/v1/row/live/{channelId}")
    fun getLiveChannelListWithId(@Path("channelId") liveChannelId: String):
            Observable<LiveChannelListDTO>

    /**
     * Repositories expose this call as getLiveChannelPage.
     */
    @GET
    fun getPageLive(
        @Url url: String
    ): Observable<EPGPageChannelDTO>

    /**
     * The default key programmingCacheUrl selects the property parsed into ProgrammingCacheUrlDTO.
     */
    @GET("https://properties.tvservice.example/properties/v1/find/properties")
    fun getLiveChannelCacheUrl(@Query("key") key: String = "programmingCacheUrl"):
            Observable<ProgrammingCacheUrlDTO>
}
