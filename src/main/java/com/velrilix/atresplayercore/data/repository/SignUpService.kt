/*
 * Retrofit call that POSTs the user data as the request body to the signup path and emits the
 * UserDataDTO in the response.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.UserDataDTO
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface SignUpService {

    @POST("/user/v1/signup")
    fun register(@Body userData:UserDataDTO) : Observable<UserDataDTO>


}
