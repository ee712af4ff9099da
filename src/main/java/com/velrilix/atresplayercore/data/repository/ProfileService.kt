/*
 * Declares the Retrofit calls for listing, creating, updating, deleting and selecting user
 * profiles under user/v1/profiles. The first four calls wrap their results in a Retrofit Response,
 * so the HTTP status and headers reach the caller along with the body. Selection is a Completable
 * that only signals success or failure.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.ProfileCreatorDTO
import com.velrilix.atresplayercore.data.entity.ProfileDTO
import com.velrilix.atresplayercore.data.entity.ProfilesDTO

import io.reactivex.Completable
import io.reactivex.Observable

import kotlin.Unit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ProfileService {

    @GET("user/v1/profiles")
    fun getProfiles(): Observable<Response<ProfilesDTO>>

    @POST("user/v1/profiles")
    fun createProfile(@Body profileCreator: ProfileCreatorDTO): Observable<Response<ProfileDTO>>

    @PUT("user/v1/profiles/{profileId}")
    fun updateProfile(@Path("profileId") profileId: String, @Body profileCreator: ProfileCreatorDTO): Observable<Response<ProfileDTO>>

    @DELETE("user/v1/profiles/{profileId}")
    fun deleteProfile(@Path("profileId") profileId: String): Observable<Response<Unit>>

    @POST("user/v1/profiles/{profileId}/select")
    fun selectProfile(@Path("profileId") profileId: String): Completable
}
