/*
 * Dagger factory that builds RealTimeDataService by handing a Retrofit from the stored provider to
 * the module's providesRealTimeDataService. Nothing is produced at construction; the Retrofit
 * lookup and the module call both happen inside get(), through a static helper that rejects null.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.RealTimeDataService;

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
public final class RetrofitServicesModule_ProvidesRealTimeDataServiceFactory implements Factory<RealTimeDataService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvidesRealTimeDataServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RealTimeDataService get() {
    // The factory holds no instance of its own, so the single-instance rule in the Singleton
    // metadata depends on a caching wrapper around it.
    return providesRealTimeDataService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvidesRealTimeDataServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvidesRealTimeDataServiceFactory(module, retrofitProvider);
  }

  public static RealTimeDataService providesRealTimeDataService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesRealTimeDataService(retrofit));
  }
}
