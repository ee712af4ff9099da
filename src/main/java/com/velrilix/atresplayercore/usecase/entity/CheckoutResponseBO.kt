/*
 * Carries a checkout status, code, description and an optional checkout page.
 */
package com.velrilix.atresplayercore.usecase.entity

data class CheckoutResponseBO(
    val result: CheckoutTypeBO,
    val code: String,
    val description: String,
    val checkoutPage: CheckoutPageBO?)
