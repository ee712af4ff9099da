/*
 * Holds a cart's user, amount and currency, plus its package and offer lists. Both lists are
 * non-null.
 */
package com.velrilix.atresplayercore.usecase.entity

data class CheckoutPageCartBO(
    val userId: Int,
    val amount: Double,
    val currency: String,
    val packages: List<CheckoutPackageBO>,
    val offers: List<CheckoutOfferBO>
)
