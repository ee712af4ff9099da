/*
 * Assembles the AdPlayer from the player's store, config, scope and playback state plus the ad
 * source, content and event bus, through AdsModule's companion provider. get resolves all eight
 * providers in field order, since Java evaluates arguments left to right, and hands the values to
 * the static provide. create and the constructor only store providers, so nothing is built until
 * get runs.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.ads.AdContent;
import com.bitmovin.player.core.ads.AdEventBus;
import com.bitmovin.player.core.ads.AdPlayer;
import com.bitmovin.player.core.ads.AdSource;
import com.bitmovin.player.core.event.EventEmitter2;
import com.bitmovin.player.core.playback.PlaybackStateProvider;
import com.bitmovin.player.core.store.PlayerStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each of the eight inputs has a distinct type, so a misordered argument between the constructor,
 * the fields and provide fails to compile rather than miswiring.
 */
public final class PlayerFactory implements Factory<AdPlayer> {
  private final Provider<PlayerStore> playerStoreProvider;
  private final Provider<EventEmitter2> eventEmitterProvider;
  private final Provider<ScopeProvider> scopeProviderProvider;
  private final Provider<PlayerConfig> playerConfigProvider;
  private final Provider<PlaybackStateProvider> playbackStateProviderProvider;
  private final Provider<AdSource> adSourceProvider;
  /**
   * Ad content is requested after the ad source, matching provideAdPlayer's parameter order.
   */
  private final Provider<AdContent> adContentProvider;
  private final Provider<AdEventBus> adEventBusProvider;

  public PlayerFactory(Provider<PlayerStore> playerStoreProvider, Provider<EventEmitter2> eventEmitterProvider, Provider<ScopeProvider> scopeProviderProvider, Provider<PlayerConfig> playerConfigProvider, Provider<PlaybackStateProvider> playbackStateProviderProvider, Provider<AdSource> adSourceProvider, Provider<AdContent> adContentProvider, Provider<AdEventBus> adEventBusProvider) {
    this.playerStoreProvider = playerStoreProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.scopeProviderProvider = scopeProviderProvider;
    this.playerConfigProvider = playerConfigProvider;
    this.playbackStateProviderProvider = playbackStateProviderProvider;
    this.adSourceProvider = adSourceProvider;
    this.adContentProvider = adContentProvider;
    this.adEventBusProvider = adEventBusProvider;
  }

  /**
   * Every call queries all eight providers before building; an exception from any one of them
   * propagates out of get, and no AdPlayer is made.
   */
  @Override
  public AdPlayer get() {
    return provide(this.playerStoreProvider.get(), this.eventEmitterProvider.get(), this.scopeProviderProvider.get(), this.playerConfigProvider.get(), this.playbackStateProviderProvider.get(), this.adSourceProvider.get(), this.adContentProvider.get(), this.adEventBusProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public static PlayerFactory create(Provider<PlayerStore> playerStoreProvider, Provider<EventEmitter2> eventEmitterProvider, Provider<ScopeProvider> scopeProviderProvider, Provider<PlayerConfig> playerConfigProvider, Provider<PlaybackStateProvider> playbackStateProviderProvider, Provider<AdSource> adSourceProvider, Provider<AdContent> adContentProvider, Provider<AdEventBus> adEventBusProvider) {
    return new PlayerFactory(playerStoreProvider, eventEmitterProvider, scopeProviderProvider, playerConfigProvider, playbackStateProviderProvider, adSourceProvider, adContentProvider, adEventBusProvider);
  }

  /**
   * Static entry for callers that already hold all eight values; the result is cast to AdPlayer
   * after Preconditions.f.
   */
  public static AdPlayer provide(PlayerStore playerStore, EventEmitter2 eventEmitter2, ScopeProvider scopeProvider, PlayerConfig playerConfig, PlaybackStateProvider playbackStateProvider, AdSource adSource, AdContent adContent, AdEventBus adEventBus) {
    return (AdPlayer) Preconditions.f(AdsModule.Companion.provideAdPlayer(playerStore, eventEmitter2, scopeProvider, playerConfig, playbackStateProvider, adSource, adContent, adEventBus));
  }
}
