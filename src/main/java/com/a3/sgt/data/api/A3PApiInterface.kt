/*
 * Declares the Retrofit endpoints of the main content and user API. Fixed paths resolve against
 * the Retrofit instance's base URL, while @Url methods take the whole target from the caller.
 * Observable methods emit the body converted to the declared model; Completable methods only
 * report success or an HTTP error.
 */
package com.a3.sgt.data.api

import com.a3.sgt.data.model.A3NotificationResponse
import com.a3.sgt.data.model.Channel
import com.a3.sgt.data.model.ChannelResource
import com.a3.sgt.data.model.ChannelRow
import com.a3.sgt.data.model.ConcurrentPlayback
import com.a3.sgt.data.model.ContinueWatchingResponse
import com.a3.sgt.data.model.DeviceQuality
import com.a3.sgt.data.model.DownloadToken
import com.a3.sgt.data.model.FollowingResponse
import com.a3.sgt.data.model.Format
import com.a3.sgt.data.model.GetPageHrefResponse
import com.a3.sgt.data.model.LiveChannel
import com.a3.sgt.data.model.Page
import com.a3.sgt.data.model.PlayerVideo
import com.a3.sgt.data.model.PromotionImage
import com.a3.sgt.data.model.PropertiesHelpForm
import com.a3.sgt.data.model.Row
import com.a3.sgt.data.model.Search
import com.a3.sgt.data.model.StartWatchingResponse
import com.a3.sgt.data.model.Tag
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface A3PApiInterface {

    /**
     * Declared as a property, so Retrofit reads the annotated getter getFollowings(), and Kotlin
     * callers see it as followings.
     */
    @get:GET("atpuser/v1/following")
    val followings: Observable<List<FollowingResponse>>

    @GET("atpuser/v1/notification/current")
    fun requestNotifications(): Observable<List<A3NotificationResponse>>

    @GET
    fun getPropertiesHelpForm(@Url url: String): Observable<PropertiesHelpForm>

    @GET("client/v1/page/genre/{genreId}")
    fun getGenre(@Path("genreId") genreId: String): Observable<Tag>

    @HTTP(method = "DELETE", path = "atpuser/v1/notification", hasBody = true)
    @Headers("Content-Type: application/json")
    fun removeNotifications(
            @Body ids: List<String>): Completable

    @GET("client/v1/download/episode/{id}")
    fun renewDownloadToken(@Path("id") videoId: String): Observable<DownloadToken>

    @GET("logout")
    fun requestLogout(): Completable

    @GET("client/v1/url")
    fun getPageHref(@Query("href") href: String): Observable<GetPageHrefResponse>

    @GET
    fun getAppRatingSurveyUrl(@Url url: String): Observable<HashMap<String, Any>>

    @GET
    fun getChannels(@Url url: String): Observable<List<ChannelResource>>

    @GET
    fun getChannelsRow(@Url url: String): Observable<ChannelRow>

    @GET
    fun getChannelLinks(@Url url: String): Observable<List<Channel>>

    @GET
    fun getPageChannel(@Url context: String): Observable<Page>

    @GET
    fun getCategory(@Url context: String): Observable<Page>

    @GET
    fun getSearchBase(@Url url: String): Observable<Search>

    @GET
    fun getRow(@Url url: String): Observable<Row>

    @GET
    fun getRowSortedBy(@Url url: String, @Query("sortType") contentType: String?, @Query("page") page: Int, @Query("size") size: Int): Observable<Row>

    /**
     * The Boolean is sent as force=true or force=false.
     */
    @GET("pc/v1/play/")
    fun checkControlConcurrentPlayback(@Query("force") force: Boolean): Observable<ConcurrentPlayback>

    @GET
    fun getPageFormatId(@Url url: String): Observable<Format>

    @GET
    fun getFormatLive(@Url url: String): Observable<LiveChannel>

    /**
     * usp and device are nullable, and each is left out of the query when null.
     */
    @GET
    fun getPlayerVideo(@Url url: String, @Query("usp") usp: Boolean?, @Query("device") device: String?): Observable<PlayerVideo>

    @GET
    fun getDownloadPlayerVideo(@Url url: String, @Query("download") download: Boolean, @Query("NODRM") NODRM: Boolean): Observable<PlayerVideo>

    @GET
    fun getPlayerMetadata(@Url url: String): Observable<PlayerVideo>

    @GET
    fun getRecommendedRows(@Url url: String): Observable<Row>

    @GET
    fun getDeviceMaxQuality(@Url url: String): Observable<DeviceQuality>

    @GET("purchases/v1/packages/available")
    fun getPromotionImages(@Query("formatId") formatId: String): Observable<ArrayList<PromotionImage>>

    /**
     * The map is serialized as a flat JSON object of string values.
     */
    @POST("atpuser/v1/watching")
    @Headers("Content-Type: application/json")
    fun sendWatchedPercent(@Body data: HashMap<String, String>): Completable

    @GET
    fun getExcludedDeeplinks(@Url url: String): Observable<List<String>>

    /**
     * Only the status matters here: the Completable completes on a 2xx response and fails with an
     * HttpException otherwise.
     */
    @GET("player/v1/visibility/{contentId}")
    fun checkIfContentIsAvailable(@Path("contentId") contentId: String): Completable

    @GET
    fun getStartWatching(@Url url: String): Observable<StartWatchingResponse>

    @GET
    fun getContinueWatching(@Url url: String): Observable<ContinueWatchingResponse>

    /**
     * The body is parsed straight into a Boolean, so it is expected to be a bare true or false.
     */
    @GET
    fun isAutoRegisterEnabled(@Url url: String): Observable<Boolean>

    /**
     * Returned as a raw Gson JsonObject, which leaves reading its fields to the caller.
     */
    @GET
    fun getVPNButtonText(@Url url: String, @Query("key") key: String): Observable<JsonObject>
}
