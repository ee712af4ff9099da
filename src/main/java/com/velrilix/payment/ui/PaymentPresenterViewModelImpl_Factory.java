/*
 * Dagger factory for PaymentPresenterViewModelImpl, whose only dependency is a
 * PaymentMethodUseCaseFactory. create stores the provider. Each get reads it and passes the value
 * to newInstance, which builds a new view model every time.
 */
package com.velrilix.payment.ui;

import com.velrilix.payment.di.PaymentMethodUseCaseFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentPresenterViewModelImpl_Factory implements Factory<PaymentPresenterViewModelImpl> {
  private final Provider<PaymentMethodUseCaseFactory> paymentMethodUseCaseFactoryProvider;

  public PaymentPresenterViewModelImpl_Factory(Provider<PaymentMethodUseCaseFactory> paymentMethodUseCaseFactoryProvider) {
    this.paymentMethodUseCaseFactoryProvider = paymentMethodUseCaseFactoryProvider;
  }

  @Override
  public PaymentPresenterViewModelImpl get() {
    // Each call yields a separate view model bound to whatever PaymentMethodUseCaseFactory the
    // provider returns.
    return newInstance(paymentMethodUseCaseFactoryProvider.get());
  }

  public static PaymentPresenterViewModelImpl_Factory create(Provider<PaymentMethodUseCaseFactory> paymentMethodUseCaseFactoryProvider) {
    return new PaymentPresenterViewModelImpl_Factory(paymentMethodUseCaseFactoryProvider);
  }

  public static PaymentPresenterViewModelImpl newInstance(PaymentMethodUseCaseFactory paymentMethodUseCaseFactory) {
    return new PaymentPresenterViewModelImpl(paymentMethodUseCaseFactory);
  }
}
