/*
 * Converts a coupon-check result from the use-case layer into the view-side CheckCouponVO. The
 * checkout status is translated value by value, and the description and done flag are copied
 * unchanged.
 */
package com.a3.sgt.data.model.mapper

import com.a3.sgt.data.model.CheckCouponVO
import com.a3.sgt.data.model.ResultAvailableOfferTypeVO
import com.velrilix.atresplayercore.usecase.entity.CheckCouponBO
import com.velrilix.atresplayercore.usecase.entity.CheckoutTypeBO

import javax.inject.Inject

class AvailableOfferVOMapper @Inject constructor() {
    /**
     * Map coupon status
     */
    private fun mapResultTypeVO(checkoutTypeBO: CheckoutTypeBO): ResultAvailableOfferTypeVO {
        // Starts at NONE, but the when has a branch for each status shown, and each branch
        // overwrites it with the VO value of the same name.
        var resultAvailableOfferTypeVO = ResultAvailableOfferTypeVO.NONE
        when (checkoutTypeBO) {
            CheckoutTypeBO.OK -> resultAvailableOfferTypeVO = ResultAvailableOfferTypeVO.OK
            CheckoutTypeBO.CONTINUE -> resultAvailableOfferTypeVO =
                ResultAvailableOfferTypeVO.CONTINUE

            CheckoutTypeBO.WARN -> resultAvailableOfferTypeVO = ResultAvailableOfferTypeVO.WARN
            CheckoutTypeBO.ERROR -> resultAvailableOfferTypeVO = ResultAvailableOfferTypeVO.ERROR
            CheckoutTypeBO.NONE -> resultAvailableOfferTypeVO = ResultAvailableOfferTypeVO.NONE
        }
        return resultAvailableOfferTypeVO
    }

    /**
     * Map coupon response
     *
     * @param checkCouponBO coupon response
     * @return coupon value object
     */
    fun mapCheckCouponVO(checkCouponBO: CheckCouponBO): CheckCouponVO {
        // Arguments are positional, so the order status, description, done must match
        // CheckCouponVO's constructor.
        return CheckCouponVO(
            mapResultTypeVO(checkCouponBO.result),
            checkCouponBO.description,
            checkCouponBO.done
        )
    }

}
