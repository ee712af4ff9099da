/*
 * Fetches a geolocation over the Retrofit client's geolocation service and keeps a successful
 * result in a property, returning null on any failure.
 */
package com.selmemex.ats.geolocation

import com.selmemex.ats.communication.RetrofitClient
import com.selmemex.ats.model.Geolocation
import com.selmemex.ats.util.logDebug
import com.selmemex.ats.util.logWarning
import retrofit2.Response

internal open class GeolocationProvider(private val retrofitClient: RetrofitClient) {

    /**
     * Keeps the last successful body; failed or throwing requests leave it unchanged.
     */
    open var geolocation: Geolocation? = null

    open suspend fun fetchGeolocation(): Geolocation? {
        try {
            val geolocationResponse: Response<Geolocation> = retrofitClient.geolocationService.retrieveGeolocation()
            if(geolocationResponse.isSuccessful) {
                logDebug(this, "Response code: ${geolocationResponse.code()}")
                geolocation = geolocationResponse.body()
                return geolocationResponse.body()
            }
        } catch (e: Exception) {
            logWarning(this, "Failed to retrieve geolocation. $e")
        }
        // Non-success response codes reach here without any log line.
        return null
    }
}
