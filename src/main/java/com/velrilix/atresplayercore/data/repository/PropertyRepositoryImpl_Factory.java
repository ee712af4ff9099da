/*
 * Supplies PropertyRepositoryImpl instances to Dagger by wrapping a PropertiesService provider.
 * get resolves the service and delegates construction to the static newInstance, which code
 * outside the graph can also call directly with a ready service.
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
public final class PropertyRepositoryImpl_Factory implements Factory<PropertyRepositoryImpl> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  public PropertyRepositoryImpl_Factory(Provider<PropertiesService> propertiesServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  @Override
  public PropertyRepositoryImpl get() {
    return newInstance(propertiesServiceProvider.get());
  }

  public static PropertyRepositoryImpl_Factory create(
      Provider<PropertiesService> propertiesServiceProvider) {
    return new PropertyRepositoryImpl_Factory(propertiesServiceProvider);
  }

  /**
   * Static, so it needs no factory object: any caller holding a PropertiesService gets the same
   * construction path that get uses.
   */
  public static PropertyRepositoryImpl newInstance(PropertiesService propertiesService) {
    return new PropertyRepositoryImpl(propertiesService);
  }
}
