/*
 * Builds the PlaylistState from the PlayerConfig and a PlaylistConfig through PlayerModule's
 * companion. get reads the player config first, then the playlist config, on every call and passes
 * both to the static provide.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.store.PlaylistState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaylistFactory implements Factory<PlaylistState> {
  private final Provider<PlayerConfig> playerConfigProvider;
  private final Provider<PlaylistConfig> playlistConfigProvider;

  public PlaylistFactory(Provider<PlayerConfig> playerConfigProvider, Provider<PlaylistConfig> playlistConfigProvider) {
    this.playerConfigProvider = playerConfigProvider;
    this.playlistConfigProvider = playlistConfigProvider;
  }

  @Override
  public PlaylistState get() {
    return provide(this.playerConfigProvider.get(), this.playlistConfigProvider.get());
  }

  public static PlaylistFactory create(Provider<PlayerConfig> playerConfigProvider, Provider<PlaylistConfig> playlistConfigProvider) {
    return new PlaylistFactory(playerConfigProvider, playlistConfigProvider);
  }

  /**
   * Callers holding both configs can call this directly. The result is cast to PlaylistState after
   * Preconditions.f, and nothing is cached between calls.
   */
  public static PlaylistState provide(PlayerConfig playerConfig, PlaylistConfig playlistConfig) {
    return (PlaylistState) Preconditions.f(PlayerModule.Companion.providePlaylistState(playerConfig, playlistConfig));
  }
}
