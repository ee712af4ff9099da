/*
 * Declares a Retrofit endpoint that posts a ChangePasswordDTO as the request body and completes
 * without returning any data.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.ChangePasswordDTO
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface ChangePasswordService {
    @POST("/user/v1/password")
    fun changePassword(@Body request: ChangePasswordDTO): Completable
}
