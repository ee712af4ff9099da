package com.velrilix.payment.entity

/**
 * Entity buy configuration of billing client
 */
data class PaymentBuyConfig(
    val buyConfig: Any?
)
