/*
 * Declares resolving a URL to its response body text as an observable.
 */
package com.velrilix.atresplayercore.data.repository

import io.reactivex.Observable

interface AppsflyerRepository {
    fun getUrlAppsFlyer(url: String): Observable<String>
}
