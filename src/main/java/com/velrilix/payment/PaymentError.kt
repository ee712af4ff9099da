/*
 * Payment failure kinds, each carrying a message and flow filled by parse.
 */
package com.velrilix.payment

import com.velrilix.payment.entity.PaymentResult

enum class PaymentError {
    UNKNOWN_ERROR, NOT_AVAILABLE_ERROR, NOT_SUPPORTED_ERROR, ALREADY_OWNED_ERROR, NOT_SUBSCRIPTION_OWNED_ERROR, USER_CANCELED, CHECK_USER_PRODUCT_ERROR, PRICE_CHANGE_ERROR;

    /**
     * Enum constants are single shared instances, so parse overwrites these fields for every
     * holder of that constant.
     */
    var message: String? = null

    var flow: FlowType? = null

    fun parse(paymentResult: PaymentResult) {
        message = paymentResult.message
        flow = FlowType.fromPaymentFlowType(paymentResult.flow)
    }
}
