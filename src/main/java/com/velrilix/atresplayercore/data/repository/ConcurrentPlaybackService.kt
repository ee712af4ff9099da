/*
 * Retrofit endpoints for the concurrent-playback check and for the concurrents text properties.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.ConcurrentPlaybackDTO
import com.velrilix.atresplayercore.data.entity.ConcurrentStringsResponseDTO

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface ConcurrentPlaybackService {

    /**
     * This path has no leading slash, so Retrofit appends it to the base URL's own path.
     */
    @GET("pc/v1/play/")
    fun checkControlConcurrentPlayback(@Query("force") force: Boolean): Observable<ConcurrentPlaybackDTO>

    /**
     * An absolute URL overrides the base URL for this call only. The key query parameter defaults
     * to "concurrents".
     */
    @GET("https://properties.example/properties/v1/find/properties")
    fun getConcurrentsText(@Query("key") key: String = "concurrents"): Observable<ConcurrentStringsResponseDTO>
}
