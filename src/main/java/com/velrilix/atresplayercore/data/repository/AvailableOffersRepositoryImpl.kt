/*
 * Forwards offer calls to AvailableOffersService and returns its Observables unchanged, so errors
 * and scheduling come from the service.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.CheckCouponDTO
import com.velrilix.atresplayercore.data.entity.CheckoutOfferDTO
import io.reactivex.Observable
import javax.inject.Inject

class AvailableOffersRepositoryImpl @Inject constructor(
    private val availableOffersService: AvailableOffersService
) : AvailableOffersRepository {

    override fun getAllAvailableOffers(): Observable<List<CheckoutOfferDTO>> =
        availableOffersService.getAllAvailableOffers()

    /**
     * Passes offerCode to the service untouched; no trimming or validation happens here.
     */
    override fun checkOfferCoupon(offerCode: String): Observable<CheckCouponDTO> =
        availableOffersService.checkOfferCoupon(offerCode)
}
