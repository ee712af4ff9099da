/*
 * Groups the parts of a checkout page. All four fields are nullable, so any of them may be absent.
 */
package com.velrilix.atresplayercore.usecase.entity

data class CheckoutPageBO(
    val cart: CheckoutPageCartBO?,
    val availablePaymentTypes: List<CheckoutPageAvailablePaymentTypesBO>?,
    val customerPaymentInfo: CheckoutPageCustomerPaymentInfoBO?,
    val ticket: String?
)
