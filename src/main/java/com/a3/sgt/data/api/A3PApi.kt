/*
 * Implements BaseApi by building several Retrofit service proxies once, at construction, and
 * forwarding each call to one of them. Three of the proxies decode JSON with one shared Gson
 * setup, and two return raw scalar bodies. Most methods are one-line delegations that return
 * RxJava Observable or Completable streams. A few reshape the reply: they return the final request
 * URL, pick one platform's value from a property map, or return the body as a string. Two methods
 * build programming URLs locally with a formatted date parameter and make no request.
 */
package com.a3.sgt.data.api

import android.net.Uri
import com.a3.sgt.data.api.serializer.PlayerVideoDeserializer
import com.a3.sgt.data.api.serializer.RowDeserializer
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
import com.a3.sgt.ui.util.TimeUtils
import com.a3.sgt.ui.util.metrics.FreewheelConsentUtils
import com.conviva.instrumentation.tracker.OkHttp3Instrumentation
import com.velrilix.atresplayercore.data.comm.ApiServerInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.Date
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Url

/**
 * okHttpClient backs four of the five proxies, while urlInterceptor is used only by the separate
 * client built for mA3PAppsFlyerInterface. freewheelConsentUtils is read once, for the two values
 * handed to PlayerVideoDeserializer.
 */
class A3PApi(okHttpClient: OkHttpClient, freewheelConsentUtils: FreewheelConsentUtils, urlInterceptor: UrlInterceptor) : BaseApi {

    /**
     * The five proxies are vals set only in init, so every method can use them straight away; each
     * one is tied to a Retrofit instance with its own host and converter.
     */
    private val mA3PApiInterface: A3PApiInterface
    private val mA3PWebInterface: A3PWebInterface
    private val mA3PAppsFlyerInterface: A3PAppsFlyerInterface
    private val mA3CMAInterface: A3CMAInterface
    private val mA3RealTimeInterface: A3RealTimeInterface

    companion object {
        private const val ANDROID_VALUE = "android"
        private const val PARAMETER_DATE_KEY = "date"
        /**
         * Day and month are zero-padded and the year has four digits, so day 5 of month 3 formats
         * as "05-03-" followed by the year.
         */
        private const val PARAMETER_DATE_VALUE_FORMAT = "dd-MM-yyyy"
    }

    init {
        // The quoted 'T' and 'Z' are matched as literal text, so a trailing Z is not read as a
        // zone offset. The same Gson, with the Row and PlayerVideo deserializers, is shared by the
        // main, CMA and real-time instances.
        val gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .registerTypeAdapter(Row::class.java, RowDeserializer())
                .registerTypeAdapter(PlayerVideo::class.java, PlayerVideoDeserializer(freewheelConsentUtils.getAppBundle(), freewheelConsentUtils.getAppStoreUrl()))
                .create()

        // This instance uses the Gson converter and the RxJava2 adapter, so its replies arrive as
        // typed model objects inside Observables or Completables.
        val a3PConfigGson = Retrofit.Builder()
                .baseUrl("https://api.streaming.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        mA3PApiInterface = a3PConfigGson.create(A3PApiInterface::class.java)

        // It has the same host and client as the main instance, but uses the scalars converter, so
        // responses are not run through Gson.
        val webGConfig = Retrofit.Builder()
                .baseUrl("https://api.streaming.example/")
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        mA3PWebInterface = webGConfig.create(A3PWebInterface::class.java)

        // A separate host, reached only by sendHelpFormPost; it still shares the injected client
        // and the custom Gson.
        val gsonCMAConfig = Retrofit.Builder()
                .baseUrl("https://prod-62.westeurope.logic.azure.com/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        mA3CMAInterface = gsonCMAConfig.create(A3CMAInterface::class.java)

        // The real-time host gets a JsonElement body built in sendRealTimeData and answers with a
        // Completable.
        val gsonRealTimeConfig = Retrofit.Builder()
                .baseUrl("https://realtime.streaming.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        mA3RealTimeInterface = gsonRealTimeConfig.create(A3RealTimeInterface::class.java)

        // This client is built fresh instead of reusing okHttpClient, so interceptors or settings
        // on the injected client do not apply here. Only urlInterceptor and ApiServerInterceptor
        // run, inside the instrumentation wrapper.
        val appsFlyerConfig = Retrofit.Builder()
                .baseUrl("https://api.streaming.example/")
                .client(OkHttp3Instrumentation.instrumentOkHttpClient(OkHttpClient.Builder()
                        .addInterceptor(urlInterceptor)
                        .addInterceptor(ApiServerInterceptor())
                .build()))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        mA3PAppsFlyerInterface = appsFlyerConfig.create(A3PAppsFlyerInterface::class.java)
    }

    override fun getContinueWatching(urlContinueWatching: String): Observable<ContinueWatchingResponse> {
        return mA3PApiInterface.getContinueWatching(urlContinueWatching)
    }

    override fun getStartWatching(urlStartWatching: String): Observable<StartWatchingResponse> {
        return mA3PApiInterface.getStartWatching(urlStartWatching)
    }

    override fun getPageFormatId(urlIdFormatId: String): Observable<Format> {
        return mA3PApiInterface.getPageFormatId(urlIdFormatId)
    }

    override fun getPageChannel(urlChannel: String): Observable<Page> {
        return mA3PApiInterface.getPageChannel(urlChannel)
    }

    override fun getGenre(genreID: String): Observable<Tag> {
        return mA3PApiInterface.getGenre(genreID)
    }

    override fun getPageHref(url: String): Observable<GetPageHrefResponse> {
        return mA3PApiInterface.getPageHref(url)
    }

    override fun getPlayerVideo(urlPlayerVideo: String, drmEnabled: Boolean, device: String): Observable<PlayerVideo> {
        return mA3PApiInterface.getPlayerVideo(urlPlayerVideo, drmEnabled, device)
    }

    override fun getDeviceMaxQuality(url: String): Observable<DeviceQuality> {
        return mA3PApiInterface.getDeviceMaxQuality(url)
    }

    override fun getDownloadPlayerVideo(urlPlayerVideo: String, isDownloadable: Boolean): Observable<PlayerVideo> {
        // The second argument is always true for downloads, whatever the caller passes; only
        // isDownloadable is forwarded from the caller.
        return mA3PApiInterface.getDownloadPlayerVideo(urlPlayerVideo, true, isDownloadable)
    }

    override fun renewDownloadToken(id: String): Observable<DownloadToken> {
        return mA3PApiInterface.renewDownloadToken(id)
    }

    override fun getFormatLive(urlLive: String): Observable<LiveChannel> {
        return mA3PApiInterface.getFormatLive(urlLive)
    }

    override fun getSearchBase(): Observable<Search> {
        // The search base is always fetched from this fixed absolute URL; no caller input is
        // involved.
        return mA3PApiInterface.getSearchBase("https://api.streaming.example/client/v1/page/search")
    }

    override fun getRow(urlRowTypeVideoId: String): Observable<Row> {
        return mA3PApiInterface.getRow(urlRowTypeVideoId)
    }

    override fun getRowSortedBy(urlRowTypeVideoId: String, sortedBy: String?, page: Int, pageSize: Int): Observable<Row> {
        return mA3PApiInterface.getRowSortedBy(urlRowTypeVideoId, sortedBy, page, pageSize)
    }

    override fun checkIfContentIsAvailable(contentId: String): Completable {
        return mA3PApiInterface.checkIfContentIsAvailable(contentId)
    }

    override fun sendWatchedPercent(hashPutContentIdProgress: HashMap<String, String>): Completable {
        return mA3PApiInterface.sendWatchedPercent(hashPutContentIdProgress)
    }

    override fun sendHelpFormPost(formHelpModel: FormHelpModel): Completable {
        return mA3CMAInterface.sendHelpFormPost(formHelpModel)
    }

    override fun getChannelsRow(url: String): Observable<ChannelRow> {
        return mA3PApiInterface.getChannelsRow(url)
    }

    override fun checkControlConcurrentPlayback(isDrmRequired: Boolean): Observable<ConcurrentPlayback> {
        return mA3PApiInterface.checkControlConcurrentPlayback(isDrmRequired)
    }

    override fun getChannelResources(): Observable<List<ChannelResource>> {
        // This reads the properties entry with key channels and decodes it as a list of
        // ChannelResource.
        return mA3PApiInterface.getChannels("https://properties.streaming.example/properties/v1/find/properties?key=channels")
    }

    override fun getChannelLinks(url: String): Observable<List<Channel>> {
        return mA3PApiInterface.getChannelLinks(url)
    }

    override fun getRecommendedRows(recommendedUrl: String): Observable<Row> {
        return mA3PApiInterface.getRecommendedRows(recommendedUrl)
    }

    override fun getPropertiesHelpForm(@Url url: String): Observable<PropertiesHelpForm> {
        return mA3PApiInterface.getPropertiesHelpForm(url)
    }

    override fun isAutoRegisterEnabled(): Observable<Boolean> {
        // This reads the registerAutoConfirm properties entry, which the interface decodes
        // straight to a Boolean.
        return mA3PApiInterface.isAutoRegisterEnabled("https://properties.streaming.example/properties/v1/find/properties?key=registerAutoConfirm")
    }

    override fun getUrlAppsFlyer(url: String): Observable<String> {
        // The body is cast to a non-null String. A null body therefore throws inside map, and the
        // Observable ends with onError instead of emitting a value.
        return mA3PAppsFlyerInterface.getUrlAppsFlyer(url).map { it.body() as String }
    }

    override fun getUrlRedirect(url: String): Observable<String> {
        // The body is ignored. The result is the URL of the request behind the raw OkHttp
        // response, which is the last request made once redirects have been followed.
        return mA3PWebInterface.getUrlRedirect(url).map { t -> t.raw().request.url.toString() }
    }

    /**
     * This builds a URL string locally, without any request. The base goes in as the path and a
     * date=dd-MM-yyyy parameter is added. Uri.decode then turns back any characters the builder
     * escaped, such as ':' in a full URL. For example, base "p/q" gives "p/q?date=05-03-" followed
     * by the year.
     */
    override fun getProgrammingUrl(baseUrl: String, date: Date): String {
        val time = TimeUtils.formatTime(date.time, PARAMETER_DATE_VALUE_FORMAT)

        return Uri.decode(Uri.Builder()
                .path(baseUrl)
                .appendQueryParameter(PARAMETER_DATE_KEY, time)
                .build().toString())
    }

    /**
     * Unlike getProgrammingUrl, this drops any existing query first, so "p/q?date=old" becomes
     * "p/q?date=" plus the new day; a base with no '?' is kept whole.
     */
    override fun getProgrammingRowUrl(baseUrl: String, date: Date): String {
        val time = TimeUtils.formatTime(date.time, PARAMETER_DATE_VALUE_FORMAT)
        val basePath = baseUrl.substringBefore('?')

        return Uri.decode(Uri.Builder()
                .path(basePath)
                .appendQueryParameter(PARAMETER_DATE_KEY, time)
                .build().toString())
    }

    override fun getAppRatingSurveyUrl(): Observable<String> {
        return mA3PApiInterface.getAppRatingSurveyUrl("https://properties.streaming.example/properties/v1/find/properties?key=appValorationSurveyUrl")
                .map {
                    // This takes the value under the key "android". If that value is missing or is
                    // not a String, the cast fails and the stream ends with an error.
                    return@map it[ANDROID_VALUE] as String
                }
    }

    override fun getVPNButtonText(url: String, key: String, device: String): Observable<String> =
            mA3PApiInterface.getVPNButtonText(url, key)
                    .map {
                        // key selects the properties entry on the server, and device picks the
                        // entry inside the reply. A missing device entry yields an empty string
                        // instead of an error.
                        it[device]?.asString ?: ""
                    }

    override fun getExcludedDeeplinks(url: String): Observable<List<String>> = mA3PApiInterface.getExcludedDeeplinks(url)

    override fun sendRealTimeData(hashRealTimeData: HashMap<String, Any>): Completable {
        val gson = Gson()
        // A plain Gson instance is used here, not the configured one, so the custom date format
        // and the registered deserializers do not shape this body. Any Date values in the map are
        // written in Gson's default form.
        val jsonRealTileData = gson.toJsonTree(hashRealTimeData)
        return mA3RealTimeInterface.sendRealTimeData(jsonRealTileData)
    }

    override fun getPlayerMetadata(urlPlayerVideo: String): Observable<PlayerVideo> {
        return mA3PApiInterface.getPlayerMetadata(urlPlayerVideo)
    }

    override fun getPromotionImages(formatId: String): Observable<ArrayList<PromotionImage>> = mA3PApiInterface.getPromotionImages(formatId)

    /**
     * This reads the interface's followings property, so each call of this method returns whatever
     * Observable that property supplies.
     */
    override fun getFollowings(): Observable<List<FollowingResponse>> = mA3PApiInterface.followings

    override fun removeNotifications(itemIdsToDelete: List<String>): Completable = mA3PApiInterface.removeNotifications(itemIdsToDelete)

    override fun requestNotifications(): Observable<List<A3NotificationResponse>> = mA3PApiInterface.requestNotifications()
}
