/*
 * Provides PaymentService to Dagger by routing a Retrofit from the injected provider into the
 * module's providesPaymentService. Construction through create or the constructor only stores the
 * two references; get() performs the call through the static helper, which enforces non-null.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.PaymentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RetrofitServicesModule_ProvidesPaymentServiceFactory implements Factory<PaymentService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvidesPaymentServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentService get() {
    return providesPaymentService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvidesPaymentServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvidesPaymentServiceFactory(module, retrofitProvider);
  }

  /**
   * Static entry point usable without a factory object; a null from the module throws
   * NullPointerException rather than being returned.
   */
  public static PaymentService providesPaymentService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentService(retrofit));
  }
}
