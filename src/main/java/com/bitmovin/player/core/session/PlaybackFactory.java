/*
 * Creates a Playback from the player store, an ExoPlayerWrapper, the event emitter and a
 * SourceProvider by calling Playback's constructor directly. get resolves the four providers left
 * to right on each call and passes them to newInstance, so every get returns a newly constructed
 * Playback.
 */
package com.bitmovin.player.core.session;

import com.bitmovin.player.core.event.EventEmitter2;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.store.PlayerStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers; create and the constructor resolve nothing, so the wrapped objects need
 * not exist until get is called.
 */
public final class PlaybackFactory implements Factory<Playback> {
  private final Provider<PlayerStore> playerStoreProvider;
  private final Provider<ExoPlayerWrapper> exoPlayerWrapperProvider;
  private final Provider<EventEmitter2> eventEmitterProvider;
  private final Provider<SourceProvider> sourceProviderProvider;

  public PlaybackFactory(Provider<PlayerStore> playerStoreProvider, Provider<ExoPlayerWrapper> exoPlayerWrapperProvider, Provider<EventEmitter2> eventEmitterProvider, Provider<SourceProvider> sourceProviderProvider) {
    this.playerStoreProvider = playerStoreProvider;
    this.exoPlayerWrapperProvider = exoPlayerWrapperProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.sourceProviderProvider = sourceProviderProvider;
  }

  @Override
  public Playback get() {
    return newInstance(this.playerStoreProvider.get(), this.exoPlayerWrapperProvider.get(), this.eventEmitterProvider.get(), this.sourceProviderProvider.get());
  }

  public static PlaybackFactory create(Provider<PlayerStore> playerStoreProvider, Provider<ExoPlayerWrapper> exoPlayerWrapperProvider, Provider<EventEmitter2> eventEmitterProvider, Provider<SourceProvider> sourceProviderProvider) {
    return new PlaybackFactory(playerStoreProvider, exoPlayerWrapperProvider, eventEmitterProvider, sourceProviderProvider);
  }

  /**
   * The constructor receives the arguments in exactly this order, and all four types differ, so a
   * misordering fails to compile.
   */
  public static Playback newInstance(PlayerStore playerStore, ExoPlayerWrapper exoPlayerWrapper, EventEmitter2 eventEmitter2, SourceProvider sourceProvider) {
    return new Playback(playerStore, exoPlayerWrapper, eventEmitter2, sourceProvider);
  }
}
