/*
 * Dagger members injector that fills two fields of an already constructed PaymentBaseJobService:
 * paymentMethodAvailable and paymentMethodUseCaseFactory. The object's owner passes the instance
 * to injectMembers, which reads each provider once and hands the values to the static inject
 * methods. Those methods assign the fields directly, so the fields must stay reachable from this
 * package.
 */
package com.velrilix.payment.service;

import com.velrilix.payment.PaymentMethodAvailable;
import com.velrilix.payment.di.PaymentMethodUseCaseFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentBaseJobService_MembersInjector implements MembersInjector<PaymentBaseJobService> {
  private final Provider<PaymentMethodAvailable> paymentMethodAvailableProvider;

  private final Provider<PaymentMethodUseCaseFactory> paymentMethodUseCaseFactoryProvider;

  public PaymentBaseJobService_MembersInjector(Provider<PaymentMethodAvailable> paymentMethodAvailableProvider,
      Provider<PaymentMethodUseCaseFactory> paymentMethodUseCaseFactoryProvider) {
    this.paymentMethodAvailableProvider = paymentMethodAvailableProvider;
    this.paymentMethodUseCaseFactoryProvider = paymentMethodUseCaseFactoryProvider;
  }

  public static MembersInjector<PaymentBaseJobService> create(Provider<PaymentMethodAvailable> paymentMethodAvailableProvider,
      Provider<PaymentMethodUseCaseFactory> paymentMethodUseCaseFactoryProvider) {
    return new PaymentBaseJobService_MembersInjector(paymentMethodAvailableProvider, paymentMethodUseCaseFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentBaseJobService instance) {
    // Fields are set in order, paymentMethodAvailable first. Neither holds its value until
    // injectMembers has run, so the service has to be injected before it reads them.
    injectPaymentMethodAvailable(instance, paymentMethodAvailableProvider.get());
    injectPaymentMethodUseCaseFactory(instance, paymentMethodUseCaseFactoryProvider.get());
  }

  /**
   * Static so the graph can set this one field without building an injector. Each call overwrites
   * whatever the field held.
   */
  public static void injectPaymentMethodAvailable(PaymentBaseJobService instance, PaymentMethodAvailable paymentMethodAvailable) {
    instance.paymentMethodAvailable = paymentMethodAvailable;
  }

  public static void injectPaymentMethodUseCaseFactory(PaymentBaseJobService instance, PaymentMethodUseCaseFactory paymentMethodUseCaseFactory) {
    instance.paymentMethodUseCaseFactory = paymentMethodUseCaseFactory;
  }
}
