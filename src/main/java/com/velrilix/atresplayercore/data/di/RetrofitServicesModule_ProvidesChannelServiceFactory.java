/*
 * Supplies an AtresplayerService by passing the Retrofit that retrofitProvider yields to
 * RetrofitServicesModule.providesChannelService. Because the factory holds no result, each get()
 * fetches a Retrofit and calls the module again.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.AtresplayerService;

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
public final class RetrofitServicesModule_ProvidesChannelServiceFactory implements Factory<AtresplayerService> {
  private final RetrofitServicesModule module;

  /**
   * This provider is read on every get() call and never in the constructor, so resolving the
   * Retrofit waits until a service is needed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvidesChannelServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AtresplayerService get() {
    return providesChannelService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvidesChannelServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvidesChannelServiceFactory(module, retrofitProvider);
  }

  public static AtresplayerService providesChannelService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    // The module's result must not be null. If it is, checkNotNullFromProvides throws here.
    return Preconditions.checkNotNullFromProvides(instance.providesChannelService(retrofit));
  }
}
