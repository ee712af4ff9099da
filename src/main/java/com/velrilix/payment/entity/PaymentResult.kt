package com.velrilix.payment.entity

/**
 * Entity payment result
 */
data class PaymentResult(
    val result: PaymentResultType,
    val message: String? = "",
    val params: List<PaymentPurchase> = emptyList(),
    val flow: PaymentFlowType? = null
)
