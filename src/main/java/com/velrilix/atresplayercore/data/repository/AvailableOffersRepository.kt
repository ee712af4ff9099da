/*
 * Contract for reading the list of checkout offers and checking an offer coupon code, each as an
 * Rx Observable.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.CheckCouponDTO
import com.velrilix.atresplayercore.data.entity.CheckoutOfferDTO
import io.reactivex.Observable

interface AvailableOffersRepository {
    fun getAllAvailableOffers(): Observable<List<CheckoutOfferDTO>>
    fun checkOfferCoupon(offerCode: String): Observable<CheckCouponDTO>
}
