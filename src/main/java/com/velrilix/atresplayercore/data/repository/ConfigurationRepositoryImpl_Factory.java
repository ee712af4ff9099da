/*
 * Wraps a ConfigurationService in a new ConfigurationRepositoryImpl on each call. The service is
 * taken from its provider when get() runs, so creating the factory does not resolve it.
 */
package com.velrilix.atresplayercore.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigurationRepositoryImpl_Factory implements Factory<ConfigurationRepositoryImpl> {
  private final Provider<ConfigurationService> configurationServiceProvider;

  public ConfigurationRepositoryImpl_Factory(
      Provider<ConfigurationService> configurationServiceProvider) {
    this.configurationServiceProvider = configurationServiceProvider;
  }

  @Override
  public ConfigurationRepositoryImpl get() {
    return newInstance(configurationServiceProvider.get());
  }

  public static ConfigurationRepositoryImpl_Factory create(
      Provider<ConfigurationService> configurationServiceProvider) {
    return new ConfigurationRepositoryImpl_Factory(configurationServiceProvider);
  }

  /**
   * Direct construction path that neither checks nor caches the service it receives.
   */
  public static ConfigurationRepositoryImpl newInstance(
      ConfigurationService configurationService) {
    return new ConfigurationRepositoryImpl(configurationService);
  }
}
