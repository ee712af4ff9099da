/*
 * Retrofit GET endpoints on caller-supplied URLs, returning the full Response.
 */
package com.velrilix.atresplayercore.data.repository.deeplink

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface WebService {
    @GET
    fun getUrlAppsFlyer(@Url url:String): Observable<Response<String>>

    @GET
    @Headers("Content-type: text/plain")
    fun getUrlRedirect(@Url url:String): Observable<Response<String>>
}
