/*
 * Declares Retrofit endpoints to check, create, recover and update a parental PIN. Each call
 * returns Response<Unit>, so callers decide success from the status code alone and no response
 * body is parsed. The paths start with a slash, so Retrofit resolves them against the root of the
 * base URL's host.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.ProfileParentalPinDTO
import com.velrilix.atresplayercore.data.entity.ProfileParentalPinUpdateDTO
import io.reactivex.Observable
import kotlin.Unit
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface ProfileParentalControlService {

    @POST("/user/v1/parentalpin/check")
    fun checkCorrectParentalPin(@Body profileParentalPin: ProfileParentalPinDTO): Observable<Response<Unit>>

    @GET("/user/v1/parentalpin")
    fun checkExistParentalPin(): Observable<Response<Unit>>

    @POST("/user/v1/parentalpin")
    fun createParentalPin(@Body profileParentalPin: ProfileParentalPinDTO): Observable<Response<Unit>>

    @GET("/user/v1/parentalpin/recover")
    fun recoverParentalPin(): Observable<Response<Unit>>

    @PUT("/user/v1/parentalpin")
    fun updateParentalPin(@Body profileParentalPinUpdate: ProfileParentalPinUpdateDTO): Observable<Response<Unit>>
}
