package com.velrilix.payment.di;

import com.velrilix.payment.ui.BridgePaymentFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module holding the subcomponent that injects a BridgePaymentFragment.
 */
@Module
public abstract class PaymentFragmentBindingModule_BridgePaymentFragment$payment_proRelease {
  @Subcomponent
  public interface BridgePaymentFragmentSubcomponent extends AndroidInjector<BridgePaymentFragment> {
    /**
     * Creates one subcomponent for each BridgePaymentFragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BridgePaymentFragment> {
    }
  }
}
