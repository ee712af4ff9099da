/*
 * Posts a JSON element to the create endpoint and sends the API key in the x-api-key header, which
 * falls back to its default when a caller omits it.
 */
package com.a3.sgt.data.api

import com.google.gson.JsonElement
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface A3RealTimeInterface {

    @Headers("Content-Type: application/json")
    @POST("create")
    fun sendRealTimeData(@Body data: JsonElement, @Header("x-api-key") apiKey: String = "YOUR_API_KEY"): Completable

}
