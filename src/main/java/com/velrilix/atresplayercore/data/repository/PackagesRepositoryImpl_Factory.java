/*
 * Creates PackagesRepositoryImpl objects from a PackagesService and a PropertiesService, held as
 * two providers. get() resolves both, the PackagesService first, and newInstance() passes them to
 * the repository constructor in that order.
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
public final class PackagesRepositoryImpl_Factory implements Factory<PackagesRepositoryImpl> {
  /**
   * This is the first constructor argument; swapping the two providers would not compile because
   * their types differ.
   */
  private final Provider<PackagesService> packagesServiceProvider;

  private final Provider<PropertiesService> propertiesServiceProvider;

  public PackagesRepositoryImpl_Factory(Provider<PackagesService> packagesServiceProvider,
      Provider<PropertiesService> propertiesServiceProvider) {
    this.packagesServiceProvider = packagesServiceProvider;
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  @Override
  public PackagesRepositoryImpl get() {
    return newInstance(packagesServiceProvider.get(), propertiesServiceProvider.get());
  }

  /**
   * Static entry point that only stores both providers, so neither service is created until get()
   * runs.
   */
  public static PackagesRepositoryImpl_Factory create(
      Provider<PackagesService> packagesServiceProvider,
      Provider<PropertiesService> propertiesServiceProvider) {
    return new PackagesRepositoryImpl_Factory(packagesServiceProvider, propertiesServiceProvider);
  }

  public static PackagesRepositoryImpl newInstance(PackagesService packagesService,
      PropertiesService propertiesService) {
    return new PackagesRepositoryImpl(packagesService, propertiesService);
  }
}
