/*
 * Supplies LocationUseCaseImpl to Dagger from a location mapper and a location repository. Both
 * are held as providers that are set once, by the constructor or by the static create(). get()
 * fetches the mapper first, then the repository, and forwards them through newInstance.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.LocationRepository;
import com.velrilix.atresplayercore.usecase.mapper.LocationMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocationUseCaseImpl_Factory implements Factory<LocationUseCaseImpl> {
  private final Provider<LocationMapper> locationMapperProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  // The parameter order is mapper first, then repository. This matches the use case constructor
  // and is repeated in create() and newInstance, so all of them must keep it.
  public LocationUseCaseImpl_Factory(Provider<LocationMapper> locationMapperProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.locationMapperProvider = locationMapperProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public LocationUseCaseImpl get() {
    // Every call gives a new use case; the factory caches nothing.
    return newInstance(locationMapperProvider.get(), locationRepositoryProvider.get());
  }

  public static LocationUseCaseImpl_Factory create(
      Provider<LocationMapper> locationMapperProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new LocationUseCaseImpl_Factory(locationMapperProvider, locationRepositoryProvider);
  }

  public static LocationUseCaseImpl newInstance(LocationMapper locationMapper,
      LocationRepository locationRepository) {
    return new LocationUseCaseImpl(locationMapper, locationRepository);
  }
}
