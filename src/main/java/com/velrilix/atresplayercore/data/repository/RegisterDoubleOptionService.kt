/*
 * Declares a Retrofit GET whose full path is supplied per call, with a "key" query parameter, and
 * which emits the raw JSON reply as a Gson JsonObject.
 */
package com.velrilix.atresplayercore.data.repository

import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface RegisterDoubleOptionService {
    @GET
    fun getStaticImageDoubleOption(
        @Url path: String,
        @Query("key") key: String
    ): Observable<JsonObject>
}
