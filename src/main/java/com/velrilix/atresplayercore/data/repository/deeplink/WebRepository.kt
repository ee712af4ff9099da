/*
 * Declares the deep-link web lookups as streams of response text.
 */
package com.velrilix.atresplayercore.data.repository.deeplink

import io.reactivex.Observable

interface WebRepository {
    fun getUrlAppsFlyer(url:String): Observable<String>

    fun getUrlRedirect(url:String): Observable<String>
}
