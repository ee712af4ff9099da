/*
 * Declares the Retrofit endpoints for fetching a user's current notifications and deleting them.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.NotificationDTO
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.Path

interface NotificationService {

    @GET("atpuser/v1/notification/current")
    fun requestNotifications(): Observable<List<NotificationDTO>>

    @HTTP(method = "DELETE", path = "atpuser/v1/notification", hasBody = true)
    @Headers("Content-Type: application/json")
    fun removeNotifications(@Body ids: List<String>): Completable

    @DELETE("atpuser/v1/notification/{idNotification}")
    fun removeNotification(@Path("idNotification") id: String): Completable
}
