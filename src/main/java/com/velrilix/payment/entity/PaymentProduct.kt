package com.velrilix.payment.entity

/**
 * Entity payment product with any payment type included
 */
data class PaymentProduct(
    var product: Any? = null
)
