/*
 * Retrofit interface with two GET calls. One goes to a caller-supplied absolute URL and returns
 * the full Response. The other reads the excluded-deeplink property list from a fixed absolute
 * URL, sending EXCLUDED_DEEPLINK_KEY as the key query parameter unless the caller gives another
 * key.
 */
package com.velrilix.atresplayercore.data.repository

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface AppsflyerService {
    companion object {
        const val EXCLUDED_DEEPLINK_KEY = "excludedDeeplinks"
        private const val EXCLUDED_DEEPLINK_PROPERTIES_URL = "https://properties.streaming.example/properties/v1/find/properties"
    }

    @GET
    fun getUrlAppsFlyer(@Url url: String): Observable<Response<String>>

    @GET(EXCLUDED_DEEPLINK_PROPERTIES_URL)
    fun getExcludedDeeplinks(@Query("key") key: String = EXCLUDED_DEEPLINK_KEY): Observable<List<String>>
}
