package com.velrilix.payment.di

/**
 * Lets a payment screen or job service get the payment subcomponent without knowing the parent
 * component. The Application implements it.
 */
interface PaymentSubcomponentProvider {
    fun providePaymentSubcomponent(): PaymentSubcomponent
}
