/*
 * Creates a Session from the player store, the source registry, the source provider, the event
 * emitter, the source observer, the cast state tracker and two SourceEventBus values by calling
 * Session's constructor directly. get resolves all eight providers left to right and returns a
 * newly constructed Session on every call; create and the constructor only store providers.
 */
package com.bitmovin.player.core.session;

import com.bitmovin.player.core.cast.CastStateTracker;
import com.bitmovin.player.core.event.EventEmitter2;
import com.bitmovin.player.core.source.SourceEventBus;
import com.bitmovin.player.core.source.SourceObserver;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.source.SourceRegistry;
import com.bitmovin.player.core.store.PlayerStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory implements Factory<Session> {
  private final Provider<PlayerStore> playerStoreProvider;
  private final Provider<SourceRegistry> sourceRegistryProvider;
  private final Provider<SourceProvider> sourceProviderProvider;
  private final Provider<EventEmitter2> eventEmitterProvider;
  private final Provider<SourceObserver> sourceObserverProvider;
  private final Provider<CastStateTracker> castStateTrackerProvider;
  /**
   * The two SourceEventBus providers share a type, so only position tells them apart: the first
   * feeds the seventh Session argument, the second the eighth.
   */
  private final Provider<SourceEventBus> firstSourceEventBusProvider;
  private final Provider<SourceEventBus> secondSourceEventBusProvider;

  /**
   * Swapping the two event bus providers still compiles and exchanges them inside the Session; the
   * other six types are distinct and would fail to compile if misplaced.
   */
  public SessionFactory(Provider<PlayerStore> playerStoreProvider, Provider<SourceRegistry> sourceRegistryProvider, Provider<SourceProvider> sourceProviderProvider, Provider<EventEmitter2> eventEmitterProvider, Provider<SourceObserver> sourceObserverProvider, Provider<CastStateTracker> castStateTrackerProvider, Provider<SourceEventBus> firstSourceEventBusProvider, Provider<SourceEventBus> secondSourceEventBusProvider) {
    this.playerStoreProvider = playerStoreProvider;
    this.sourceRegistryProvider = sourceRegistryProvider;
    this.sourceProviderProvider = sourceProviderProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.sourceObserverProvider = sourceObserverProvider;
    this.castStateTrackerProvider = castStateTrackerProvider;
    this.firstSourceEventBusProvider = firstSourceEventBusProvider;
    this.secondSourceEventBusProvider = secondSourceEventBusProvider;
  }

  @Override
  public Session get() {
    // An exception from any provider stops the build before the constructor runs, and no Session
    // is made.
    return newInstance(this.playerStoreProvider.get(), this.sourceRegistryProvider.get(), this.sourceProviderProvider.get(), this.eventEmitterProvider.get(), this.sourceObserverProvider.get(), this.castStateTrackerProvider.get(), this.firstSourceEventBusProvider.get(), this.secondSourceEventBusProvider.get());
  }

  /**
   * Takes parameters in the same order as the constructor, including first-then-second for the
   * event buses.
   */
  public static SessionFactory create(Provider<PlayerStore> playerStoreProvider, Provider<SourceRegistry> sourceRegistryProvider, Provider<SourceProvider> sourceProviderProvider, Provider<EventEmitter2> eventEmitterProvider, Provider<SourceObserver> sourceObserverProvider, Provider<CastStateTracker> castStateTrackerProvider, Provider<SourceEventBus> firstSourceEventBusProvider, Provider<SourceEventBus> secondSourceEventBusProvider) {
    return new SessionFactory(playerStoreProvider, sourceRegistryProvider, sourceProviderProvider, eventEmitterProvider, sourceObserverProvider, castStateTrackerProvider, firstSourceEventBusProvider, secondSourceEventBusProvider);
  }

  /**
   * No Preconditions.f step or cast is applied; the result of new Session is returned directly.
   */
  public static Session newInstance(PlayerStore playerStore, SourceRegistry sourceRegistry, SourceProvider sourceProvider, EventEmitter2 eventEmitter2, SourceObserver sourceObserver, CastStateTracker castStateTracker, SourceEventBus firstSourceEventBus, SourceEventBus secondSourceEventBus) {
    return new Session(playerStore, sourceRegistry, sourceProvider, eventEmitter2, sourceObserver, castStateTracker, firstSourceEventBus, secondSourceEventBus);
  }
}
