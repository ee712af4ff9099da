/*
 * Declares the Retrofit endpoints for authentication and account management, each mapped to one
 * HTTP call returning an RxJava Completable, an Observable of a DTO, or an
 * Observable<Response<Unit>>. Completable calls report only success or failure. Response<Unit>
 * calls give the caller the raw status and headers, so a non-2xx reply can be inspected instead of
 * arriving as an error. Every path starts with a slash, so it resolves from the host root of the
 * base URL, not from any path the base URL carries.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.AutologinDTO
import com.velrilix.atresplayercore.data.entity.ChangeEmailDTO
import com.velrilix.atresplayercore.data.entity.PasswordRequest
import com.velrilix.atresplayercore.data.entity.PersonalDataRequest
import com.velrilix.atresplayercore.data.entity.PinDTO
import com.velrilix.atresplayercore.data.entity.RestorePasswordDTO
import com.velrilix.atresplayercore.data.entity.SessionTokenDTO
import com.velrilix.atresplayercore.data.entity.UserDataDTO
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface LoginService {

    @GET("/user/v1/me")
    fun getUserData(): Observable<UserDataDTO>

    @GET("/auth/v1/logout")
    fun logout(): Completable

    /**
     * These form-encoded POSTs send the provider token as the access_token field; the three
     * provider logins differ only in path.
     */
    @FormUrlEncoded
    @POST("/auth/v1/login/amazon")
    fun loginAmazon(@Field("access_token") token: String): Completable

    @FormUrlEncoded
    @POST("/auth/v1/login/facebook")
    fun loginFacebook(@Field("access_token") token: String): Completable

    @FormUrlEncoded
    @POST("/auth/v1/login/google")
    fun loginGoogle(@Field("access_token") token: String): Completable

    /**
     * encoded = false is Retrofit's default, so the username is URL-encoded when sent, as the
     * password field is.
     */
    @FormUrlEncoded
    @POST("/auth/v1/login")
    fun login(@Field(value = "username", encoded = false) username: String, @Field("password") password: String): Observable<Response<Unit>>

    @POST("/auth/v1/login/sid")
    fun requestSessionToken(): Observable<SessionTokenDTO>

    @Multipart
    @POST("/auth/v1/login/pin")
    fun newPin(@Part("key") key: String): Observable<PinDTO>

    @GET("/auth/v1/login/pin/{id}/{key}")
    fun getLoginPin(@Path("id") id: String, @Path("key") key: String): Completable

    @FormUrlEncoded
    @PUT("/auth/v1/login/pin")
    fun activateDeviceByPin(@Field("id") id: String): Completable

    @POST("/auth/v1/login/upgrade")
    fun updateCookie(): Completable

    /**
     * encoded = true tells Retrofit the token is already URL-encoded, so it is sent exactly as
     * given with no further escaping.
     */
    @FormUrlEncoded
    @POST("/auth/v1/login/auto")
    fun doAutologin(@Field(value = "token", encoded = true) autologinToken: String): Observable<AutologinDTO>

    /**
     * The two changePassword overloads differ only by body type: a RestorePasswordDTO goes to
     * reset-password, a PasswordRequest to /user/v1/password.
     */
    @POST("/auth/v1/reset-password")
    fun changePassword(
            @Body changePasswordRequest: RestorePasswordDTO
    ): Completable

    @POST("/user/v1/password")
    fun changePassword(
            @Body changePasswordRequest: PasswordRequest
    ): Observable<Response<Unit>>

    /**
     * The email is sent without further URL-encoding, as the autologin token is.
     */
    @FormUrlEncoded
    @POST("/auth/v1/recover")
    fun rememberPassword(@Field(value = "email", encoded = true) email: String): Observable<Response<Unit>>

    @POST("/user/v1/personaldata")
    fun editPersonalData(@Body personalDataRequest: PersonalDataRequest): Observable<Response<Unit>>

    @POST("/user/v1/change-email/request")
    fun changeEmail(@Body changeEmailRequest: ChangeEmailDTO): Completable

    @POST("/auth/v1/login/auto/uc")
    fun createAutologin(@Body changeEmailRequest: AutologinDTO): Observable<AutologinDTO>
}
