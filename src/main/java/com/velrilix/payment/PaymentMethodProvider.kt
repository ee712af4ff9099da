package com.velrilix.payment

import com.velrilix.payment.entity.PaymentType
import com.velrilix.payment.usecase.PaymentMethodUseCase

/**
 * Gives the payment method use case of a store.
 */
interface PaymentMethodProvider {
    interface Factory {
        fun <T : PaymentMethodUseCase> create(paymentType: PaymentType): T
    }
}
