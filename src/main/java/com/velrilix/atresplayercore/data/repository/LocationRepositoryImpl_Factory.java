/*
 * Creates LocationRepositoryImpl objects whose only dependency is a LocationService. The stored
 * provider is resolved in get() and the result passed to newInstance(), while create() just wraps
 * a provider.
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
public final class LocationRepositoryImpl_Factory implements Factory<LocationRepositoryImpl> {
  private final Provider<LocationService> locationServiceProvider;

  public LocationRepositoryImpl_Factory(Provider<LocationService> locationServiceProvider) {
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public LocationRepositoryImpl get() {
    return newInstance(locationServiceProvider.get());
  }

  public static LocationRepositoryImpl_Factory create(
      Provider<LocationService> locationServiceProvider) {
    return new LocationRepositoryImpl_Factory(locationServiceProvider);
  }

  /**
   * Skips the provider entirely, so callers that already hold a LocationService can build the
   * repository directly.
   */
  public static LocationRepositoryImpl newInstance(LocationService locationService) {
    return new LocationRepositoryImpl(locationService);
  }
}
