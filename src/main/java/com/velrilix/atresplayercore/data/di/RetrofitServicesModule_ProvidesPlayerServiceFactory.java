/*
 * Dagger factory that creates PlayerService from the module's providesPlayerService, feeding it a
 * Retrofit obtained from the stored provider on each get(). The module and provider are fixed when
 * the factory is built through create or the constructor.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.PlayerService;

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
public final class RetrofitServicesModule_ProvidesPlayerServiceFactory implements Factory<PlayerService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvidesPlayerServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlayerService get() {
    return providesPlayerService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvidesPlayerServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvidesPlayerServiceFactory(module, retrofitProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, so a null service fails here with
   * NullPointerException instead of later at the point of use.
   */
  public static PlayerService providesPlayerService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesPlayerService(retrofit));
  }
}
