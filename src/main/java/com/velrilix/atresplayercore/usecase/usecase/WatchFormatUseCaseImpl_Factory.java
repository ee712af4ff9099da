/*
 * Provides the watch format use case to Dagger from a single repository provider. get() resolves
 * that provider on every call and passes the result through newInstance to the constructor.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.AtresplayerRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WatchFormatUseCaseImpl_Factory implements Factory<WatchFormatUseCaseImpl> {
  private final Provider<AtresplayerRepository> repositoryProvider;

  public WatchFormatUseCaseImpl_Factory(Provider<AtresplayerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WatchFormatUseCaseImpl get() {
    // Nothing is cached here, so each call produces a separate instance.
    return newInstance(repositoryProvider.get());
  }

  public static WatchFormatUseCaseImpl_Factory create(Provider<AtresplayerRepository> repositoryProvider) {
    return new WatchFormatUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * For callers that already hold a repository and need no provider.
   */
  public static WatchFormatUseCaseImpl newInstance(AtresplayerRepository repository) {
    return new WatchFormatUseCaseImpl(repository);
  }
}
