/*
 * Returns a ConfigurationService made by RetrofitServicesModule.providesConfigurationService from
 * the Retrofit supplied by retrofitProvider. Both are kept from construction, and each get() asks
 * the provider and the module again instead of reusing an earlier service.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.ConfigurationService;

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
public final class RetrofitServicesModule_ProvidesConfigurationServiceFactory implements Factory<ConfigurationService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The arguments are assigned as given. A null module or provider causes an exception only when
   * get() first uses it.
   */
  public RetrofitServicesModule_ProvidesConfigurationServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigurationService get() {
    return providesConfigurationService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvidesConfigurationServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvidesConfigurationServiceFactory(module, retrofitProvider);
  }

  public static ConfigurationService providesConfigurationService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    // Throws when the module returns null, so no injection site gets a null ConfigurationService.
    return Preconditions.checkNotNullFromProvides(instance.providesConfigurationService(retrofit));
  }
}
