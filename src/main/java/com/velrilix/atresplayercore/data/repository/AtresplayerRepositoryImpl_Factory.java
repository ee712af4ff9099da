/*
 * Builds an AtresplayerRepositoryImpl around an AtresplayerService. The service is requested from
 * its provider inside get(), so building the factory through create does not yet touch the service
 * graph.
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
public final class AtresplayerRepositoryImpl_Factory implements Factory<AtresplayerRepositoryImpl> {
  private final Provider<AtresplayerService> atresplayerServiceProvider;

  public AtresplayerRepositoryImpl_Factory(
      Provider<AtresplayerService> atresplayerServiceProvider) {
    this.atresplayerServiceProvider = atresplayerServiceProvider;
  }

  @Override
  public AtresplayerRepositoryImpl get() {
    return newInstance(atresplayerServiceProvider.get());
  }

  public static AtresplayerRepositoryImpl_Factory create(
      Provider<AtresplayerService> atresplayerServiceProvider) {
    return new AtresplayerRepositoryImpl_Factory(atresplayerServiceProvider);
  }

  /**
   * No null check is applied to the service before it is passed to the constructor.
   */
  public static AtresplayerRepositoryImpl newInstance(AtresplayerService atresplayerService) {
    return new AtresplayerRepositoryImpl(atresplayerService);
  }
}
