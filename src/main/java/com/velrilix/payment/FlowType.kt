/*
 * Flow stage attached to a PaymentError, converted from PaymentFlowType.
 */
package com.velrilix.payment

import com.velrilix.payment.entity.PaymentFlowType

enum class FlowType {
    LOAD_PAYMENT, LOAD_PRODUCTS, LOAD_PURCHASES, BUY_CONFIG, BUY_PURCHASE, VALIDATION_PURCHASE, CHECK_USER_PRODUCT, PRICE_CHANGE;

    companion object {
        /**
         * Matches by constant name; a null input or a name with no match returns null instead of
         * throwing.
         */
        fun fromPaymentFlowType(paymentFlowType: PaymentFlowType?): FlowType? =
            try {
                valueOf(paymentFlowType!!.name)
            } catch (e: Throwable) {
                null
            }
    }
}
