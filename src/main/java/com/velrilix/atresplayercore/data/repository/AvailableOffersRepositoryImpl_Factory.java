/*
 * Creates AvailableOffersRepositoryImpl instances from an AvailableOffersService obtained lazily
 * through a provider. Each get() call yields a separate repository object, and the factory caches
 * nothing between calls.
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
public final class AvailableOffersRepositoryImpl_Factory implements Factory<AvailableOffersRepositoryImpl> {
  private final Provider<AvailableOffersService> availableOffersServiceProvider;

  public AvailableOffersRepositoryImpl_Factory(
      Provider<AvailableOffersService> availableOffersServiceProvider) {
    this.availableOffersServiceProvider = availableOffersServiceProvider;
  }

  @Override
  public AvailableOffersRepositoryImpl get() {
    return newInstance(availableOffersServiceProvider.get());
  }

  public static AvailableOffersRepositoryImpl_Factory create(
      Provider<AvailableOffersService> availableOffersServiceProvider) {
    return new AvailableOffersRepositoryImpl_Factory(availableOffersServiceProvider);
  }

  /**
   * Entry point for callers that already hold a service and want the repository without going
   * through a provider.
   */
  public static AvailableOffersRepositoryImpl newInstance(
      AvailableOffersService availableOffersService) {
    return new AvailableOffersRepositoryImpl(availableOffersService);
  }
}
