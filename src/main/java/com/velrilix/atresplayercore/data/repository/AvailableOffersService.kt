/*
 * Retrofit endpoints for purchase offers. The leading slash resolves each path from the host root,
 * dropping any path in the base URL. The coupon code travels as a URL-encoded path segment.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.CheckCouponDTO
import com.velrilix.atresplayercore.data.entity.CheckoutOfferDTO
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AvailableOffersService {
    @GET("/purchases/v1/offers/available")
    fun getAllAvailableOffers(
        @Query("thirdParty") subscriptionPlayKey: Boolean = true
    ): Observable<List<CheckoutOfferDTO>>

    @GET("/purchases/v1/checkCoupon/{code}")
    fun checkOfferCoupon(@Path("code") couponCode: String): Observable<CheckCouponDTO>
}
