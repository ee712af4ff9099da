/*
 * Holds the customer's payment type and provider, card mask, PayPal email and legacy flag. Every
 * field is non-null.
 */
package com.velrilix.atresplayercore.usecase.entity

data class CheckoutPageCustomerPaymentInfoBO(
    val type: CheckoutTypeEnum,
    val provider: PaymentProviderEnum,
    val cardMask: String,
    val paypalEmail: String,
    val legacy: Boolean
)
