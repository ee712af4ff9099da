/*
 * Maps a Retrofit from retrofitProvider to an AvailableOffersService by calling
 * RetrofitServicesModule.providesAvailableOfferService. The factory stores just the module and the
 * provider and keeps no result. Each get() resolves the Retrofit and asks the module again.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.AvailableOffersService;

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
public final class RetrofitServicesModule_ProvidesAvailableOfferServiceFactory implements Factory<AvailableOffersService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvidesAvailableOfferServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AvailableOffersService get() {
    // Delegates to the static method below, so direct static callers and get() callers get the
    // same null check.
    return providesAvailableOfferService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvidesAvailableOfferServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvidesAvailableOfferServiceFactory(module, retrofitProvider);
  }

  public static AvailableOffersService providesAvailableOfferService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    // If the module returns null, this throws rather than returning null to whoever requested an
    // AvailableOffersService.
    return Preconditions.checkNotNullFromProvides(instance.providesAvailableOfferService(retrofit));
  }
}
