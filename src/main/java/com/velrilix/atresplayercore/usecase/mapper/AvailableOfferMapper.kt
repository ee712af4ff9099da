/*
 * Maps a coupon check DTO into its business object and translates the raw result string into a
 * checkout type.
 */
package com.velrilix.atresplayercore.usecase.mapper

import com.velrilix.atresplayercore.data.entity.CheckCouponDTO
import com.velrilix.atresplayercore.usecase.entity.CheckCouponBO
import com.velrilix.atresplayercore.usecase.entity.CheckoutTypeBO

class AvailableOfferMapper {

    /**
     * Matching is exact and case-sensitive, so null, lowercase or unrecognised results all map to
     * NONE; for example "ok" becomes NONE.
     */
    private fun parseCheckoutType(result: String?) = when (result) {
        "OK" -> CheckoutTypeBO.OK
        "WARN" -> CheckoutTypeBO.WARN
        "ERROR" -> CheckoutTypeBO.ERROR
        "CONTINUE" -> CheckoutTypeBO.CONTINUE
        else -> CheckoutTypeBO.NONE
    }


    /**
     * return null inside the named arguments exits mapCheckCoupon itself, so a missing description
     * or done flag yields null instead of a CheckCouponBO.
     */
    fun mapCheckCoupon(checkCouponDTO: CheckCouponDTO): CheckCouponBO? = checkCouponDTO.let {
        CheckCouponBO(
                result = parseCheckoutType(it.result),
                description = checkCouponDTO.description ?: return null,
                done = checkCouponDTO.done ?: return null
        )
    }
}
