/*
 * Declares the Retrofit endpoints under atpuser/v1 for following formats, reporting watch progress
 * and asking whether to show a survey. One path serves all three follow operations, and the HTTP
 * verb selects the read, the add or the removal.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.survey.SurveyPermissionDTO

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface UserService {
    /**
     * Returns the raw body so the caller can judge follow status by whether it holds text.
     */
    @GET("atpuser/v1/following/{formatId}")
    fun getFollow(@Path("formatId") formatId: String): Observable<ResponseBody?>

    @POST("atpuser/v1/following/{formatId}")
    fun requestFollow(@Path("formatId") formatId: String): Completable

    @DELETE("atpuser/v1/following/{formatId}")
    fun requestUnfollow(@Path("formatId") formatId: String): Completable

    /**
     * Posts the whole map as the request body.
     */
    @POST("atpuser/v1/watching")
    fun sendWatchedPercent(@Body progressData: HashMap<String?, String?>): Completable

    @GET("atpuser/v1/survey")
    fun hasToShowSurveyToUser(): Observable<SurveyPermissionDTO>

}
