/*
 * Builds AdvertisingIdUseCaseImpl objects for Dagger from a single AdvertisingIdRepository
 * provider. create wraps the provider in a new factory, and get resolves it and hands the
 * repository to newInstance, so each get call produces a new use case.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.AdvertisingIdRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdvertisingIdUseCaseImpl_Factory implements Factory<AdvertisingIdUseCaseImpl> {
  /**
   * Resolved lazily in get, so creating the factory does not touch the repository.
   */
  private final Provider<AdvertisingIdRepository> advertisingIdRepositoryProvider;

  public AdvertisingIdUseCaseImpl_Factory(Provider<AdvertisingIdRepository> advertisingIdRepositoryProvider) {
    this.advertisingIdRepositoryProvider = advertisingIdRepositoryProvider;
  }

  @Override
  public AdvertisingIdUseCaseImpl get() {
    return newInstance(advertisingIdRepositoryProvider.get());
  }

  public static AdvertisingIdUseCaseImpl_Factory create(Provider<AdvertisingIdRepository> advertisingIdRepositoryProvider) {
    return new AdvertisingIdUseCaseImpl_Factory(advertisingIdRepositoryProvider);
  }

  /**
   * Calls the constructor with a ready repository, bypassing the provider.
   */
  public static AdvertisingIdUseCaseImpl newInstance(AdvertisingIdRepository advertisingIdRepository) {
    return new AdvertisingIdUseCaseImpl(advertisingIdRepository);
  }
}
