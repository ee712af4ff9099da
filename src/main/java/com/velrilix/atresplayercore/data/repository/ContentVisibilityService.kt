/*
 * Asks the player visibility endpoint about one content id. The Completable carries only success
 * or an error, so a non-2xx response reaches the subscriber as an error.
 */
package com.velrilix.atresplayercore.data.repository

import io.reactivex.Completable

import retrofit2.http.GET
import retrofit2.http.Path

interface ContentVisibilityService {

    @GET("player/v1/visibility/{contentId}")
    fun checkIfContentIsAvailable(@Path("contentId") contentId: String?): Completable

}
