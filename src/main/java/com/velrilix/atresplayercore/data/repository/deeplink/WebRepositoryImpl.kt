/*
 * Adapts WebService to WebRepository by unwrapping each HTTP response to its body text.
 */
package com.velrilix.atresplayercore.data.repository.deeplink

import io.reactivex.Observable
import javax.inject.Inject

class WebRepositoryImpl @Inject constructor(private val webService: WebService) : WebRepository {
    override fun getUrlAppsFlyer(url: String): Observable<String> {
        // A null body, as Retrofit gives for unsuccessful responses, ends the stream with an
        // error, because RxJava 2 map does not accept null.
        return webService.getUrlAppsFlyer(url).map { it.body() }
    }

    override fun getUrlRedirect(url: String): Observable<String> {
        return webService.getUrlRedirect(url).map { it.body() }
    }

}
