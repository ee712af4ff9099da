/*
 * Builds payment-method use cases from a Dagger-supplied map of providers keyed by PaymentType,
 * casting each result to the type the caller asks for.
 */
package com.velrilix.payment.di

import com.velrilix.payment.PaymentMethodProvider
import com.velrilix.payment.entity.PaymentType
import com.velrilix.payment.usecase.PaymentMethodUseCase
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class PaymentMethodUseCaseFactory(
    private val creators: Map<PaymentType, @JvmSuppressWildcards Provider<PaymentMethodUseCase>>
) : PaymentMethodProvider.Factory {
    /**
     * An unknown type throws IllegalArgumentException, and a provider failure is rethrown as a
     * RuntimeException. The cast is unchecked, so a wrong T only fails where the caller uses the
     * result.
     */
    override fun <T : PaymentMethodUseCase> create(paymentType: PaymentType): T =
        creators.entries.firstOrNull { paymentType == it.key }
            ?.value
            ?.let {
                try {
                    it.get() as T
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
            } ?: throw IllegalArgumentException("unknown payment type: $paymentType")
}
