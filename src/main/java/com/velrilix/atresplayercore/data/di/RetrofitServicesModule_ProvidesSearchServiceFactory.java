/*
 * Dagger factory for SearchService that stores the module and a Retrofit provider and, when get()
 * is called, resolves a Retrofit and passes it to the module's providesSearchService via a static
 * helper that refuses null.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.SearchService;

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
public final class RetrofitServicesModule_ProvidesSearchServiceFactory implements Factory<SearchService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvidesSearchServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchService get() {
    // Lookup and construction repeat on each call, so building this factory triggers neither
    // Retrofit creation nor a network setup.
    return providesSearchService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvidesSearchServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvidesSearchServiceFactory(module, retrofitProvider);
  }

  public static SearchService providesSearchService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesSearchService(retrofit));
  }
}
