/*
 * Yields RegisterMultiOptionService by calling the module's providesRegisterDoubleOptionService
 * with a Retrofit fetched from the provider on each get(). The factory and module method carry one
 * name and the returned type another, so edits to this binding belong in
 * providesRegisterDoubleOptionService. The module and provider are stored once at construction.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.RegisterMultiOptionService;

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
public final class RetrofitServicesModule_ProvidesRegisterDoubleOptionServiceFactory implements Factory<RegisterMultiOptionService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvidesRegisterDoubleOptionServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegisterMultiOptionService get() {
    return providesRegisterDoubleOptionService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvidesRegisterDoubleOptionServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvidesRegisterDoubleOptionServiceFactory(module, retrofitProvider);
  }

  /**
   * Static so the module method can be reached without a factory; checkNotNullFromProvides throws
   * NullPointerException on a null result.
   */
  public static RegisterMultiOptionService providesRegisterDoubleOptionService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesRegisterDoubleOptionService(retrofit));
  }
}
