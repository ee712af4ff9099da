/*
 * Builds the SourceEventBus from SourceEvents and a PlaybackStateProvider through PlayerModule's
 * companion. get pulls both values from their providers on every call, source events first, and
 * passes them to the static provide.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.playback.PlaybackStateProvider;
import com.bitmovin.player.core.source.SourceEventBus;
import com.bitmovin.player.core.source.SourceEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventBusFactory implements Factory<SourceEventBus> {
  private final Provider<SourceEvents> sourceEventsProvider;
  private final Provider<PlaybackStateProvider> playbackStateProviderProvider;

  public EventBusFactory(Provider<SourceEvents> sourceEventsProvider, Provider<PlaybackStateProvider> playbackStateProviderProvider) {
    this.sourceEventsProvider = sourceEventsProvider;
    this.playbackStateProviderProvider = playbackStateProviderProvider;
  }

  /**
   * Each call queries both providers again and rebuilds through the companion, with nothing cached
   * in this factory.
   */
  @Override
  public SourceEventBus get() {
    return provide(this.sourceEventsProvider.get(), this.playbackStateProviderProvider.get());
  }

  /**
   * create only wraps the two providers and resolves nothing, so the values behind them need not
   * exist until get runs.
   */
  public static EventBusFactory create(Provider<SourceEvents> sourceEventsProvider, Provider<PlaybackStateProvider> playbackStateProviderProvider) {
    return new EventBusFactory(sourceEventsProvider, playbackStateProviderProvider);
  }

  /**
   * The result is cast to SourceEventBus after Preconditions.f.
   */
  public static SourceEventBus provide(SourceEvents sourceEvents, PlaybackStateProvider playbackStateProvider) {
    return (SourceEventBus) Preconditions.f(PlayerModule.Companion.provideSourceEventBus(sourceEvents, playbackStateProvider));
  }
}
