/*
 * Retrofit interface that posts personal data and password-change requests as request bodies.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.ChangePasswordDTO
import com.velrilix.atresplayercore.data.entity.UserDataDTO
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface AccountService {
    /**
     * The path begins with a slash, so Retrofit resolves it against the host root and ignores any
     * path in the base URL.
     */
    @POST("/user/v1/personaldata")
    fun saveData(@Body userDataDTO: UserDataDTO): Completable

    @POST("/user/v1/password")
    fun changePassword(@Body changePasswordDTO: ChangePasswordDTO): Completable
}
