/*
 * Dagger members injector for BridgePaymentFragment. injectMembers reads a
 * DispatchingAndroidInjector and a ViewModelProvider.Factory from their providers and writes them
 * into the fragment's mChildFragmentInjector and mPaymentViewModelFactory fields. The fragment is
 * constructed outside Dagger, so these fields are unset until its subcomponent calls
 * injectMembers.
 */
package com.velrilix.payment.ui;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BridgePaymentFragment_MembersInjector implements MembersInjector<BridgePaymentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mPaymentViewModelFactoryProvider;

  public BridgePaymentFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mPaymentViewModelFactoryProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.mPaymentViewModelFactoryProvider = mPaymentViewModelFactoryProvider;
  }

  public static MembersInjector<BridgePaymentFragment> create(Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mPaymentViewModelFactoryProvider) {
    return new BridgePaymentFragment_MembersInjector(mChildFragmentInjectorProvider, mPaymentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BridgePaymentFragment instance) {
    // The child injector is set before the view model factory. The fragment can use neither until
    // this method has returned.
    injectAndroidInjector(instance, mChildFragmentInjectorProvider.get());
    injectPaymentViewModelFactory(instance, mPaymentViewModelFactoryProvider.get());
  }

  /**
   * The method name says AndroidInjector, while the field it writes is mChildFragmentInjector;
   * both hold the same injected dispatcher.
   */
  public static void injectAndroidInjector(BridgePaymentFragment instance, DispatchingAndroidInjector<Object> mChildFragmentInjector) {
    instance.mChildFragmentInjector = mChildFragmentInjector;
  }

  /**
   * Written straight to the field, which therefore must stay visible from this package.
   */
  public static void injectPaymentViewModelFactory(BridgePaymentFragment instance, ViewModelProvider.Factory mPaymentViewModelFactory) {
    instance.mPaymentViewModelFactory = mPaymentViewModelFactory;
  }
}
