/*
 * Loads a web ad with its response headers, and reports an ad view to a URL.
 */
package com.velrilix.atresplayercore.data.repository

import io.reactivex.Completable
import io.reactivex.Observable

import kotlin.Pair

import okhttp3.Headers

interface WebAdsRepository {
    fun getWebObject(url: String): Observable<Pair<String?, Headers>>
    fun notifyAdvView(url: String): Completable
}
