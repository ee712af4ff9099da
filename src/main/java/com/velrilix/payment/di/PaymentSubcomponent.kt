/*
 * Feature-scoped Dagger subcomponent, created through its no-argument factory, that injects
 * members into the price-change job service and the bridge payment fragment.
 */
package com.velrilix.payment.di

import com.velrilix.payment.service.PaymentChangePriceUserPurchaseJobService
import com.velrilix.payment.ui.BridgePaymentFragment
import dagger.Subcomponent

@FeatureScope
@Subcomponent
interface PaymentSubcomponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): PaymentSubcomponent
    }

    fun injectPaymentChangePriceJobService(paymentChangePriceUserPurchaseJobService: PaymentChangePriceUserPurchaseJobService)
    fun injectBridgePaymentFragment(bridge: BridgePaymentFragment)
}
