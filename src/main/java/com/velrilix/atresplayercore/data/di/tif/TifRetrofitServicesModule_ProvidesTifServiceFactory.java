/*
 * Supplies the TifService binding by passing a Retrofit instance to
 * TifRetrofitServicesModule.providesTifService. The Retrofit instance is fetched from its provider
 * on each get() call. The component can either hold this factory through create or call the static
 * providesTifService directly when it already has a Retrofit.
 */
package com.velrilix.atresplayercore.data.di.tif;

import com.velrilix.atresplayercore.data.repository.tif.TifService;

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
public final class TifRetrofitServicesModule_ProvidesTifServiceFactory implements Factory<TifService> {
  private final TifRetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TifRetrofitServicesModule_ProvidesTifServiceFactory(TifRetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TifService get() {
    return providesTifService(module, retrofitProvider.get());
  }

  public static TifRetrofitServicesModule_ProvidesTifServiceFactory create(
      TifRetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new TifRetrofitServicesModule_ProvidesTifServiceFactory(module, retrofitProvider);
  }

  public static TifService providesTifService(TifRetrofitServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesTifService(retrofit));
  }
}
