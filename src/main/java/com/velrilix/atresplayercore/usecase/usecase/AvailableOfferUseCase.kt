/*
 * Contract for listing purchasable checkout offers and for checking a coupon code, with both
 * results delivered as Observables.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.CheckCouponBO
import com.velrilix.atresplayercore.usecase.entity.CheckoutOfferBO
import io.reactivex.Observable

interface AvailableOfferUseCase {

    fun getAllAvailableOffers(): Observable<List<CheckoutOfferBO>>

    fun checkOfferCoupon(coupon: String): Observable<CheckCouponBO>
}
