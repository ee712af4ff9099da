/*
 * Pairs a checkout type with a payment provider that the page offers.
 */
package com.velrilix.atresplayercore.usecase.entity

data class CheckoutPageAvailablePaymentTypesBO(
    val type: CheckoutTypeEnum,
    val provider: PaymentProviderEnum
)
