/*
 * Adapts the module's providesLocationService method to Dagger's Factory interface for
 * LocationService. The constructor and create only store the module and the Retrofit provider; the
 * work happens in get(), which resolves a Retrofit and routes it through the static helper below.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.LocationService;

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
public final class RetrofitServicesModule_ProvidesLocationServiceFactory implements Factory<LocationService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvidesLocationServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationService get() {
    return providesLocationService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvidesLocationServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvidesLocationServiceFactory(module, retrofitProvider);
  }

  /**
   * Static so the module method can be called with no factory instance; a null result from the
   * module throws NullPointerException here instead of reaching the injection site.
   */
  public static LocationService providesLocationService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocationService(retrofit));
  }
}
