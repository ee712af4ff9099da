/*
 * Fetches any URL through the service and emits its response body as a string.
 */
package com.velrilix.atresplayercore.data.repository

import io.reactivex.Observable
import javax.inject.Inject

class AppsflyerRepositoryImpl @Inject constructor(
    private val appsflyerService: AppsflyerService
) : AppsflyerRepository {

    override fun getUrlAppsFlyer(url: String): Observable<String> {
        return appsflyerService.getUrlAppsFlyer(url).map {
            // A null body, as on error responses, fails the cast and errors the stream.
            it.body() as String
        }
    }
}
