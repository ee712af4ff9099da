/*
 * Retrofit declaration that POSTs a real-time data map as a JSON body to the relative path create,
 * sending the API key in the x-api-key header.
 */
package com.velrilix.atresplayercore.data.repository

import io.reactivex.Completable
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface RealTimeDataService {
    @Headers("Content-Type: application/json")
    @POST("create")
    fun sendRealTimeData(
        @Header("x-api-key") apiKey: String = "YOUR_API_KEY",
        @Body realTimeData: HashMap<String, Any>
    ): Completable
}
