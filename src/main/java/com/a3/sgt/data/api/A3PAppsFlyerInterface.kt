/*
 * One Retrofit GET to any caller-supplied URL, returning the full Response with its status and
 * headers.
 */
package com.a3.sgt.data.api

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface A3PAppsFlyerInterface {

    @GET
    fun getUrlAppsFlyer(@Url url: String): Observable<Response<String>>

}
