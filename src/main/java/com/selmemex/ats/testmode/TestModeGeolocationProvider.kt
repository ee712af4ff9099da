/*
 * Reports a fixed geolocation of "US" with an empty second field in test mode. fetchGeolocation
 * returns the current property value without any request, so reassigning the property changes what
 * is fetched.
 */
package com.selmemex.ats.testmode

import com.selmemex.ats.communication.RetrofitClient
import com.selmemex.ats.geolocation.GeolocationProvider
import com.selmemex.ats.model.Geolocation

internal class TestModeGeolocationProvider constructor(retrofitClient: RetrofitClient) : GeolocationProvider(retrofitClient) {

    override suspend fun fetchGeolocation() = geolocation

    override var geolocation: Geolocation? = Geolocation("US", "")
}
