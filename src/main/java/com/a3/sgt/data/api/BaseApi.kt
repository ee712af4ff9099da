/*
 * Defines the data-layer contract for remote calls as RxJava-returning methods with no Retrofit
 * request annotations. Most of them share a name with an endpoint in A3PApiInterface, but several
 * differ from it in parameters or return type.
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
import com.a3.sgt.data.model.FormHelpModel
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
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.Date
import retrofit2.http.Url

interface BaseApi {
    /**
     * Both programming methods return a URL string for a channel and date instead of a stream.
     */
    fun getProgrammingRowUrl(channelId: String, broadcastingDate: Date): String

    fun getProgrammingUrl(channelId: String, broadcastingDate: Date): String

    fun getPropertiesHelpForm(@Url url: String): Observable<PropertiesHelpForm>

    fun getGenre(genreId: String): Observable<Tag>

    /**
     * Returns a String and takes no URL, whereas the Retrofit call of the same name takes a URL
     * and yields a map.
     */
    fun getAppRatingSurveyUrl(): Observable<String>

    fun removeNotifications(successIds: List<String>): Completable

    fun renewDownloadToken(videoId: String): Observable<DownloadToken>

    fun getPageHref(href: String): Observable<GetPageHrefResponse>

    fun getPageChannel(context: String): Observable<Page>

    fun getChannelLinks(context: String): Observable<List<Channel>>

    fun getChannelResources(): Observable<List<ChannelResource>>

    fun getChannelsRow(context: String): Observable<ChannelRow>

    fun getRecommendedRows(url: String): Observable<Row>

    /**
     * Takes no URL, unlike the Retrofit getSearchBase, which requires one.
     */
    fun getSearchBase(): Observable<Search>

    fun requestNotifications(): Observable<List<A3NotificationResponse>>

    fun getRow(url: String): Observable<Row>

    fun getRowSortedBy(url: String, contentType: String?, page: Int, size: Int): Observable<Row>

    /**
     * The flag is named reset here, but the Retrofit call sends it as the force query parameter.
     */
    fun checkControlConcurrentPlayback(reset: Boolean): Observable<ConcurrentPlayback>

    fun getPageFormatId(url: String): Observable<Format>

    fun getFormatLive(url: String): Observable<LiveChannel>

    /**
     * usp and device are non-null here, while the Retrofit call accepts null for both.
     */
    fun getPlayerVideo(url: String, usp: Boolean, device: String): Observable<PlayerVideo>

    /**
     * Has no download flag, which the Retrofit method takes alongside NODRM.
     */
    fun getDownloadPlayerVideo(url: String, NODRM: Boolean): Observable<PlayerVideo>

    fun getPlayerMetadata(url: String): Observable<PlayerVideo>

    fun getDeviceMaxQuality(@Url url: String): Observable<DeviceQuality>

    fun getPromotionImages(formatId: String): Observable<ArrayList<PromotionImage>>

    fun sendWatchedPercent(data: HashMap<String, String>): Completable

    /**
     * Takes a plain map, while A3RealTimeInterface posts a Gson JsonElement.
     */
    fun sendRealTimeData(data: HashMap<String, Any>): Completable

    fun getExcludedDeeplinks(@Url url: String): Observable<List<String>>

    fun checkIfContentIsAvailable(id: String): Completable

    fun getStartWatching(url: String): Observable<StartWatchingResponse>

    fun getContinueWatching(url: String): Observable<ContinueWatchingResponse>

    fun isAutoRegisterEnabled(): Observable<Boolean>

    fun getFollowings(): Observable<List<FollowingResponse>>

    /**
     * Adds a platform argument and returns a String, whereas the Retrofit call takes only url and
     * key and returns a JsonObject.
     */
    fun getVPNButtonText(@Url url: String, platform: String, key: String): Observable<String>

    fun sendHelpFormPost(formModel: FormHelpModel): Completable

    /**
     * Both return a plain String, whereas A3PWebInterface and A3PAppsFlyerInterface return a full
     * Response<String>.
     */
    fun getUrlRedirect(url: String): Observable<String>

    fun getUrlAppsFlyer(url: String): Observable<String>
}
