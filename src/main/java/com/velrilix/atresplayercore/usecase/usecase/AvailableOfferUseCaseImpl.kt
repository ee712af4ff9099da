/*
 * Supplies checkout offers and coupon checks on top of AvailableOffersRepository. Offer lists go
 * through CheckoutMapper and then lose activate-type offers, and any failure becomes an empty
 * list. Coupon responses go through AvailableOfferMapper and are split by their result into
 * success emissions or errors.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.AvailableOffersRepository
import com.velrilix.atresplayercore.usecase.entity.CheckCouponBO
import com.velrilix.atresplayercore.usecase.entity.CheckoutOfferBO
import com.velrilix.atresplayercore.usecase.entity.CheckoutTypeBO
import com.velrilix.atresplayercore.usecase.entity.OfferEventTypeBO
import com.velrilix.atresplayercore.usecase.error.CheckCouponOfferException
import com.velrilix.atresplayercore.usecase.mapper.AvailableOfferMapper
import com.velrilix.atresplayercore.usecase.mapper.CheckoutMapper
import io.reactivex.Observable

internal class AvailableOfferUseCaseImpl(
        private val availableOffersRepository: AvailableOffersRepository,
        private val availableOfferMapper: AvailableOfferMapper,
        private val checkoutOfferMapper: CheckoutMapper
) : AvailableOfferUseCase {

    /**
     * A repository or mapping error is swallowed here, so subscribers see an empty list instead of
     * onError.
     */
    override fun getAllAvailableOffers(): Observable<List<CheckoutOfferBO>> =
            availableOffersRepository.getAllAvailableOffers()
                    .map{ offers -> checkoutOfferMapper.convertOffers(offers) }
                    .map{ removeActivateOffers(it) }
                    .onErrorReturn{ mutableListOf() }
    override fun checkOfferCoupon(coupon: String): Observable<CheckCouponBO> =
            availableOffersRepository.checkOfferCoupon(coupon)
                    .map { availableOfferMapper.mapCheckCoupon(it) }
                    .flatMap { response ->
                        when (response.result) {
                            // Only these two results count as a valid coupon, and they are emitted
                            // as they are.
                            CheckoutTypeBO.OK,
                            CheckoutTypeBO.CONTINUE -> Observable.just(response)
                            // Every other result becomes a CheckCouponOfferException carrying the
                            // response description, so callers handle rejections in onError; being
                            // a when expression, it must list every result value.
                            CheckoutTypeBO.ERROR,
                            CheckoutTypeBO.WARN,
                            CheckoutTypeBO.NONE -> Observable.error(CheckCouponOfferException(response.description))
                        }
                    }

    /**
     * For example, three offers with one TYPE_ACTIVATE leave two, kept in their original order.
     */
    private fun removeActivateOffers(offerList: List<CheckoutOfferBO>): List<CheckoutOfferBO> =
        offerList.filter { it.eventType != OfferEventTypeBO.TYPE_ACTIVATE }
}
