/*
 * Retrofit endpoints for user notices: fetching one notice by a type given in the path, listing
 * all notices, and deleting notices of a type sent as a query parameter.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.UserAlertDTO
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface UserAlertService {
    @GET("/atpuser/v1/notice/type/{type}")
    fun getUserAlert(@Path("type") typeParam: String): Observable<UserAlertDTO>

    @GET("/atpuser/v1/notice")
    fun getUserAlertList(): Observable<List<UserAlertDTO>>

    @DELETE("/atpuser/v1/notice")
    fun notifyRedBarNotificationDismissed(@Query("type") type: String): Completable
}
