/*
 * Dagger factory that turns the module's providesLegalService method into a Factory<LegalService>.
 * It keeps the module instance and a Retrofit provider passed to the constructor or to create, and
 * each get() asks the provider for a Retrofit and hands it to the module method.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.LegalService;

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
public final class RetrofitServicesModule_ProvidesLegalServiceFactory implements Factory<LegalService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvidesLegalServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LegalService get() {
    // No instance is cached here, so every call builds a fresh service; the Singleton scope named
    // in the metadata has to be applied by whatever wraps this factory.
    return providesLegalService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvidesLegalServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvidesLegalServiceFactory(module, retrofitProvider);
  }

  public static LegalService providesLegalService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesLegalService(retrofit));
  }
}
