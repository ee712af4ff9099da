/*
 * Maps the PAYMENT presenter type to its implementing Kotlin class.
 */
package com.velrilix.payment.entity

import com.velrilix.payment.ui.PaymentPresenterViewModelImpl
import kotlin.reflect.KClass

enum class PresenterType(val kClass: KClass<*>) {
    PAYMENT(PaymentPresenterViewModelImpl::class);
}
