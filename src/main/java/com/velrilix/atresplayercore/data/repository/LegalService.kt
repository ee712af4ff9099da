/*
 * Retrofit GET to a full URL given per call, returning the raw, unparsed body.
 */
package com.velrilix.atresplayercore.data.repository

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface LegalService {
    @GET
    fun getLegalText(@Url url: String): Single<ResponseBody>
}
