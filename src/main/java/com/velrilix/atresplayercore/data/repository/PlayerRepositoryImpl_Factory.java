/*
 * Creates PlayerRepositoryImpl objects around a PlayerService. The service is resolved from the
 * stored provider in get() and passed to newInstance().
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
public final class PlayerRepositoryImpl_Factory implements Factory<PlayerRepositoryImpl> {
  private final Provider<PlayerService> playerServiceProvider;

  public PlayerRepositoryImpl_Factory(Provider<PlayerService> playerServiceProvider) {
    this.playerServiceProvider = playerServiceProvider;
  }

  @Override
  public PlayerRepositoryImpl get() {
    // If the provider throws, the exception propagates out of get() and no repository is built.
    return newInstance(playerServiceProvider.get());
  }

  public static PlayerRepositoryImpl_Factory create(
      Provider<PlayerService> playerServiceProvider) {
    return new PlayerRepositoryImpl_Factory(playerServiceProvider);
  }

  /**
   * A direct constructor call, with no checks on the service it is given.
   */
  public static PlayerRepositoryImpl newInstance(PlayerService playerService) {
    return new PlayerRepositoryImpl(playerService);
  }
}
