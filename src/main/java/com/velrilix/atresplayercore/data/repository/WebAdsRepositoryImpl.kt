/*
 * Wraps the web ads service, keeping both the body and the headers of an ad response and passing
 * view notifications through unchanged.
 */
package com.velrilix.atresplayercore.data.repository

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.Headers

class WebAdsRepositoryImpl @Inject constructor(
    private val webAdsService: WebAdsService
) : WebAdsRepository {

    /**
     * The body is nullable because Retrofit's body() returns null for unsuccessful responses,
     * while the headers are still available.
     */
    override fun getWebObject(url: String): Observable<Pair<String?, Headers>> = webAdsService.getWebAds(url)
            .map { Pair(it.body(), it.headers()) }

    override fun notifyAdvView(url: String): Completable = webAdsService.notifyAdvView(url)
}
