/*
 * Carries a coupon check's checkout result, its description text and a done flag together.
 */
package com.velrilix.atresplayercore.usecase.entity

data class CheckCouponBO(
    val result: CheckoutTypeBO,
    val description: String,
    val done: Boolean
)
