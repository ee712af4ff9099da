/*
 * Turns a Retrofit from retrofitProvider into an AppsflyerService through
 * RetrofitServicesModule.providesA3PAppsFlyerService. The factory holds only the module and the
 * provider. Each get() resolves the Retrofit and calls the module again, and the service is not
 * cached here.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.AppsflyerService;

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
public final class RetrofitServicesModule_ProvidesA3PAppsFlyerServiceFactory implements Factory<AppsflyerService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvidesA3PAppsFlyerServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppsflyerService get() {
    // Goes through the static helper, so get() and direct callers of providesA3PAppsFlyerService
    // share one null check.
    return providesA3PAppsFlyerService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvidesA3PAppsFlyerServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvidesA3PAppsFlyerServiceFactory(module, retrofitProvider);
  }

  public static AppsflyerService providesA3PAppsFlyerService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null. A caller gets a service or an
    // exception, never null.
    return Preconditions.checkNotNullFromProvides(instance.providesA3PAppsFlyerService(retrofit));
  }
}
