/*
 * Dagger module that puts the factory of BridgePaymentFragmentSubcomponent into the multibound map
 * of injector factories, keyed by the BridgePaymentFragment class. dagger.android looks up this
 * map to build a subcomponent when it injects such a fragment.
 */
package com.velrilix.payment.di;

import com.velrilix.payment.ui.BridgePaymentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module holding the subcomponent that injects a BridgePaymentFragment.
 */
@Module(subcomponents = PaymentFragmentBindingModule_BridgePaymentFragment$payment_proRelease.BridgePaymentFragmentSubcomponent.class)
public abstract class PaymentFragmentBindingModule_BridgePaymentFragment$payment_proRelease {
  @Binds
  @IntoMap
  @ClassKey(BridgePaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BridgePaymentFragmentSubcomponent.Factory builder);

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
