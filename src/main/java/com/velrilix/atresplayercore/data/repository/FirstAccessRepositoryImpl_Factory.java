/*
 * Builds FirstAccessRepositoryImpl objects for Dagger. It holds a PropertiesService provider and
 * asks it for a service each time get() runs. create() wraps a provider without resolving it, and
 * newInstance() builds directly from a service the caller already has.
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
public final class FirstAccessRepositoryImpl_Factory implements Factory<FirstAccessRepositoryImpl> {
  /**
   * This provider is stored without being called, so no PropertiesService is obtained until get()
   * runs.
   */
  private final Provider<PropertiesService> propertiesServiceProvider;

  public FirstAccessRepositoryImpl_Factory(Provider<PropertiesService> propertiesServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  @Override
  public FirstAccessRepositoryImpl get() {
    return newInstance(propertiesServiceProvider.get());
  }

  public static FirstAccessRepositoryImpl_Factory create(
      Provider<PropertiesService> propertiesServiceProvider) {
    return new FirstAccessRepositoryImpl_Factory(propertiesServiceProvider);
  }

  public static FirstAccessRepositoryImpl newInstance(PropertiesService propertiesService) {
    return new FirstAccessRepositoryImpl(propertiesService);
  }
}
