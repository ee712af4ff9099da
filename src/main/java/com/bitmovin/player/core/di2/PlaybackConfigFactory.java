/*
 * Derives a PlaybackConfigHolder from the PlayerConfig through PlaybackModule's companion. get
 * reads the config from its provider on every call and forwards it to the static provide.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.store.PlaybackConfigHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaybackConfigFactory implements Factory<PlaybackConfigHolder> {
  private final Provider<PlayerConfig> playerConfigProvider;

  public PlaybackConfigFactory(Provider<PlayerConfig> playerConfigProvider) {
    this.playerConfigProvider = playerConfigProvider;
  }

  @Override
  public PlaybackConfigHolder get() {
    return provide(this.playerConfigProvider.get());
  }

  public static PlaybackConfigFactory create(Provider<PlayerConfig> playerConfigProvider) {
    return new PlaybackConfigFactory(playerConfigProvider);
  }

  /**
   * Usable directly when a PlayerConfig is already in hand; the result is cast to
   * PlaybackConfigHolder after Preconditions.f.
   */
  public static PlaybackConfigHolder provide(PlayerConfig playerConfig) {
    return (PlaybackConfigHolder) Preconditions.f(PlaybackModule.Companion.providePlaybackConfigHolder(playerConfig));
  }
}
