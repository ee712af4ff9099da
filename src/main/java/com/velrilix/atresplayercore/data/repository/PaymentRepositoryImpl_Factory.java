/*
 * Produces PaymentRepositoryImpl objects from a PaymentService obtained through a stored provider
 * when get() is called. create() and newInstance() are the static alternatives for wiring and for
 * direct construction.
 */
package com.velrilix.atresplayercore.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  /**
   * The field is final, so a factory stays tied to the provider it was created with.
   */
  private final Provider<PaymentService> paymentServiceProvider;

  public PaymentRepositoryImpl_Factory(Provider<PaymentService> paymentServiceProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    // Nothing is cached, so two get() calls give two distinct repositories.
    return newInstance(paymentServiceProvider.get());
  }

  public static PaymentRepositoryImpl_Factory create(
      Provider<PaymentService> paymentServiceProvider) {
    return new PaymentRepositoryImpl_Factory(paymentServiceProvider);
  }

  public static PaymentRepositoryImpl newInstance(PaymentService paymentService) {
    return new PaymentRepositoryImpl(paymentService);
  }
}
