/*
 * Builds a ConcurrentPlaybackRepositoryImpl from a ConcurrentPlaybackService and a
 * PropertiesService. On each get() call it asks each provider once, playback service first, and
 * constructs a new repository from the results. The factory holds only providers, so the two
 * services are not resolved until the first get().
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
public final class ConcurrentPlaybackRepositoryImpl_Factory implements Factory<ConcurrentPlaybackRepositoryImpl> {
  /**
   * The field is named concurrentServiceProvider and the parameter concurrentPlaybackService, but
   * both refer to the same ConcurrentPlaybackService dependency.
   */
  private final Provider<ConcurrentPlaybackService> concurrentServiceProvider;

  private final Provider<PropertiesService> propertiesServiceProvider;

  public ConcurrentPlaybackRepositoryImpl_Factory(
      Provider<ConcurrentPlaybackService> concurrentServiceProvider,
      Provider<PropertiesService> propertiesServiceProvider) {
    this.concurrentServiceProvider = concurrentServiceProvider;
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  @Override
  public ConcurrentPlaybackRepositoryImpl get() {
    return newInstance(concurrentServiceProvider.get(), propertiesServiceProvider.get());
  }

  public static ConcurrentPlaybackRepositoryImpl_Factory create(
      Provider<ConcurrentPlaybackService> concurrentServiceProvider,
      Provider<PropertiesService> propertiesServiceProvider) {
    return new ConcurrentPlaybackRepositoryImpl_Factory(concurrentServiceProvider, propertiesServiceProvider);
  }

  /**
   * Arguments come in the same order as in get(): playback service, then properties.
   */
  public static ConcurrentPlaybackRepositoryImpl newInstance(
      ConcurrentPlaybackService concurrentPlaybackService, PropertiesService propertiesService) {
    return new ConcurrentPlaybackRepositoryImpl(concurrentPlaybackService, propertiesService);
  }
}
