/*
 * Retrofit interface for the purchases checkout endpoints. Each path starts with a slash, so
 * Retrofit resolves it from the host root of the base URL and drops any path the base URL has.
 * Kotlin default arguments fill in thirdParty=true when the caller leaves it out.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.CheckoutAddItemDTO
import com.velrilix.atresplayercore.data.entity.CheckoutRemoveItem
import com.velrilix.atresplayercore.data.entity.CheckoutRemoveItemList
import com.velrilix.atresplayercore.data.entity.CheckoutResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CheckoutService {

    /**
     * The item list is sent as the request body, serialized by the configured converter.
     */
    @POST("/purchases/v1/checkout/addItems")
    fun checkoutAddItem(@Body items: List<CheckoutAddItemDTO>,
                        @Query("thirdParty") thirdParty: Boolean = true): Observable<CheckoutResponse>

    @POST("/purchases/v1/checkout/empty")
    fun checkoutEmpty(): Observable<CheckoutResponse>

    @POST("/purchases/v1/checkout/pay")
    fun checkoutInitPay(@Query("thirdParty") thirdParty: Boolean = true): Observable<CheckoutResponse>

    /**
     * Retrofit leaves out a header whose value is null, so a null token sends the request without
     * recaptchaToken. The origin header must not be null.
     */
    @POST("/purchases/v1/checkout/process")
    fun checkoutProcess(@Header("recaptchaToken") recaptchaToken: String?,
                        @Header("recaptchaOrigin") recaptchaOrigin: String,
                        @Query("thirdParty") thirdParty: Boolean = true): Observable<CheckoutResponse>

    @POST("/purchases/v1/checkout/removeItem")
    fun checkoutRemoveItem(@Body item: CheckoutRemoveItem): Observable<CheckoutResponse>

    @POST("/purchases/v1/checkout/removeItems")
    fun checkoutRemoveItems(@Body items: CheckoutRemoveItemList): Observable<CheckoutResponse>

    @GET("/purchases/v1/checkout")
    fun getAllCheckoutInfo(): Observable<CheckoutResponse>

    /**
     * Retrofit URL-encodes the package id before putting it into the path.
     */
    @GET("/purchases/v1/subscriptions/hasEnjoyedMonthlySubscription/{packageId}")
    fun hasEnjoyedMonthlySubscription(@Path("packageId") packageId: String): Observable<Boolean>
}
