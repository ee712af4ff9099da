/*
 * Retrofit GET that loads a JSON object from a caller-supplied absolute URL, sending key as the
 * "key" query parameter.
 */
package com.velrilix.atresplayercore.data.repository

import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface RegisterMultiOptionService {
    @GET
    fun getStaticImageDoubleOption(
        @Url url: String?,
        @Query("key") key: String?
    ): Observable<JsonObject>
}
