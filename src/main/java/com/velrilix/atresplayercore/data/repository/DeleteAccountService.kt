/*
 * Retrofit endpoints for account deletion: a GET check that returns the raw Response so the caller
 * can read its status code, a plain POST that deletes, and a POST that sends a code in the body to
 * confirm.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.DeleteAccountDTO
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DeleteAccountService {

    @GET("/user/v1/delete/check")
    fun checkDeleteAccountNoSubscriptions(): Observable<Response<Void>>

    @POST("/user/v1/delete")
    fun deleteAccount(): Completable

    @POST("/user/v1/delete/confirm")
    fun checkDeleteAccount(@Body deleteAccountDTO: DeleteAccountDTO): Completable

}
