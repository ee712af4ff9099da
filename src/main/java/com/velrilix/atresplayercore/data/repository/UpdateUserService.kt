/*
 * Declares a Retrofit endpoint that posts a PersonalDataRequest body and signals only success or
 * failure through a Completable.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.PersonalDataRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface UpdateUserService {
    @POST("/user/v1/personaldata")
    fun saveData(@Body request: PersonalDataRequest): Completable
}
