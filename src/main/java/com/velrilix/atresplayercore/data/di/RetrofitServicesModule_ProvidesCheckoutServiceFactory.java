/*
 * Produces a CheckoutService through RetrofitServicesModule.providesCheckoutService, using the
 * Retrofit taken from retrofitProvider. Only the module and the provider are stored. Each get()
 * resolves the Retrofit and invokes the module again, with no cached service.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.CheckoutService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitServicesModule_ProvidesCheckoutServiceFactory implements Factory<CheckoutService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvidesCheckoutServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckoutService get() {
    return providesCheckoutService(module, retrofitProvider.get());
  }

  /**
   * Same as calling the constructor. Neither validates its arguments, so a null provider fails
   * only when get() reads it.
   */
  public static RetrofitServicesModule_ProvidesCheckoutServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvidesCheckoutServiceFactory(module, retrofitProvider);
  }

  public static CheckoutService providesCheckoutService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    // A null service from the module is turned into an exception, so this method and get() never
    // return null.
    return Preconditions.checkNotNullFromProvides(instance.providesCheckoutService(retrofit));
  }
}
