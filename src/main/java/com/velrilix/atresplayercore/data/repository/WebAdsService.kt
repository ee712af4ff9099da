/*
 * Plain GET calls to caller-supplied URLs, one returning the full Retrofit Response and one used
 * only for completion.
 */
package com.velrilix.atresplayercore.data.repository

import io.reactivex.Completable
import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface WebAdsService {

    @GET
    fun getWebAds(@Url url: String): Observable<Response<String>>

    @GET
    fun notifyAdvView(@Url url: String): Completable
}
