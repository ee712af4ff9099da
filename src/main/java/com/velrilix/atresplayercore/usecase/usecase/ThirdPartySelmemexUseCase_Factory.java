/*
 * Dagger factory for ThirdPartySelmemexUseCase, built around one ThirdPartyRepository provider;
 * create and the constructor only store that provider, and get and newInstance do the building.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.ThirdPartyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Each get creates a new ThirdPartySelmemexUseCase with whatever ThirdPartyRepository the provider
 * returns at that time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThirdPartySelmemexUseCase_Factory implements Factory<ThirdPartySelmemexUseCase> {
  /**
   * Final and set only in the constructor, so the same provider serves every get call on this
   * factory.
   */
  private final Provider<ThirdPartyRepository> repositoryProvider;

  public ThirdPartySelmemexUseCase_Factory(Provider<ThirdPartyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ThirdPartySelmemexUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it does no work beyond wrapping the provider.
   */
  public static ThirdPartySelmemexUseCase_Factory create(
      Provider<ThirdPartyRepository> repositoryProvider) {
    return new ThirdPartySelmemexUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes a resolved repository, so it can be used without any provider.
   */
  public static ThirdPartySelmemexUseCase newInstance(ThirdPartyRepository repository) {
    return new ThirdPartySelmemexUseCase(repository);
  }
}
