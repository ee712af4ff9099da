/*
 * Builds ChannelsV2UseCaseImpl objects for Dagger around a PropertyRepository: create wraps the
 * repository provider in a new factory, and each get call reads it once and constructs a fresh use
 * case through newInstance.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.PropertyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChannelsV2UseCaseImpl_Factory implements Factory<ChannelsV2UseCaseImpl> {
  private final Provider<PropertyRepository> repositoryProvider;

  public ChannelsV2UseCaseImpl_Factory(Provider<PropertyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChannelsV2UseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Each call makes a separate factory; nothing is cached here, unlike the holder-based factories
   * for argument-free types.
   */
  public static ChannelsV2UseCaseImpl_Factory create(
      Provider<PropertyRepository> repositoryProvider) {
    return new ChannelsV2UseCaseImpl_Factory(repositoryProvider);
  }

  public static ChannelsV2UseCaseImpl newInstance(PropertyRepository repository) {
    return new ChannelsV2UseCaseImpl(repository);
  }
}
