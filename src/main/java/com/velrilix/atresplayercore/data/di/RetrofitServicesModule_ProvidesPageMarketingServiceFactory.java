/*
 * Connects the module's providesPageMarketingService to Dagger's Factory for PageMarketingService.
 * Module and Retrofit provider are captured once; each get() pulls a Retrofit from the provider
 * and sends it through the static helper, which calls the module and checks that it did not return
 * null.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.PageMarketingService;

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
public final class RetrofitServicesModule_ProvidesPageMarketingServiceFactory implements Factory<PageMarketingService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvidesPageMarketingServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PageMarketingService get() {
    return providesPageMarketingService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvidesPageMarketingServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvidesPageMarketingServiceFactory(module, retrofitProvider);
  }

  /**
   * Callable without a factory; any null returned by the module becomes a NullPointerException
   * raised at this point.
   */
  public static PageMarketingService providesPageMarketingService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesPageMarketingService(retrofit));
  }
}
