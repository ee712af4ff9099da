/*
 * Declares one suspend GET for geolocation.
 */
package com.selmemex.ats.communication

import com.selmemex.ats.model.Geolocation
import retrofit2.Response
import retrofit2.http.GET

/**
 * Geolocation service interface.
 */
internal interface GeolocationService {
    /**
     * The leading slash resolves to the host root, dropping any path in the base URL.
     */
    @GET("/")
    suspend fun retrieveGeolocation(): Response<Geolocation>
}
