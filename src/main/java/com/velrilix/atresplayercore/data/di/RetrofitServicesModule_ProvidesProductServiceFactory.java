/*
 * Factory for PackagesService: get() resolves a Retrofit from the provider and passes it, with the
 * stored module, to the static helper, which calls providesProductService and rejects a null
 * result. The factory, method and returned type use different names, so providesProductService is
 * the one to change for PackagesService.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.PackagesService;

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
public final class RetrofitServicesModule_ProvidesProductServiceFactory implements Factory<PackagesService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvidesProductServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PackagesService get() {
    // Each call goes back to the module, so without an outer caching wrapper every injection
    // receives its own service instance.
    return providesProductService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvidesProductServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvidesProductServiceFactory(module, retrofitProvider);
  }

  public static PackagesService providesProductService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesProductService(retrofit));
  }
}
