/*
 * Builds the PlayerViewHolder from an Android Context, the event emitter, an AdViewProvider,
 * ViewSettings and the PlayerConfig through ViewModule's companion. get resolves the five
 * providers left to right on every call and hands the values to the static provide, which callers
 * holding them can use directly. create and the constructor only store providers, so nothing is
 * built until get runs.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.ads.AdViewProvider;
import com.bitmovin.player.core.event.EventEmitter2;
import com.bitmovin.player.core.view.PlayerViewHolder;
import com.bitmovin.player.core.view.ViewSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every input type is distinct, so a misordered argument between the constructor, the fields and
 * provide fails to compile instead of miswiring.
 */
public final class ViewFactory implements Factory<PlayerViewHolder> {
  private final Provider<Context> contextProvider;
  private final Provider<EventEmitter2> eventEmitterProvider;
  private final Provider<AdViewProvider> adViewProviderProvider;
  private final Provider<ViewSettings> viewSettingsProvider;
  private final Provider<PlayerConfig> playerConfigProvider;

  public ViewFactory(Provider<Context> contextProvider, Provider<EventEmitter2> eventEmitterProvider, Provider<AdViewProvider> adViewProviderProvider, Provider<ViewSettings> viewSettingsProvider, Provider<PlayerConfig> playerConfigProvider) {
    this.contextProvider = contextProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.adViewProviderProvider = adViewProviderProvider;
    this.viewSettingsProvider = viewSettingsProvider;
    this.playerConfigProvider = playerConfigProvider;
  }

  /**
   * Nothing is cached; an exception from any provider propagates out of get before the companion
   * is reached.
   */
  @Override
  public PlayerViewHolder get() {
    return provide(this.contextProvider.get(), this.eventEmitterProvider.get(), this.adViewProviderProvider.get(), this.viewSettingsProvider.get(), this.playerConfigProvider.get());
  }

  public static ViewFactory create(Provider<Context> contextProvider, Provider<EventEmitter2> eventEmitterProvider, Provider<AdViewProvider> adViewProviderProvider, Provider<ViewSettings> viewSettingsProvider, Provider<PlayerConfig> playerConfigProvider) {
    return new ViewFactory(contextProvider, eventEmitterProvider, adViewProviderProvider, viewSettingsProvider, playerConfigProvider);
  }

  /**
   * The result is cast to PlayerViewHolder after Preconditions.f.
   */
  public static PlayerViewHolder provide(Context context, EventEmitter2 eventEmitter2, AdViewProvider adViewProvider, ViewSettings viewSettings, PlayerConfig playerConfig) {
    return (PlayerViewHolder) Preconditions.f(ViewModule.Companion.providePlayerViewHolder(context, eventEmitter2, adViewProvider, viewSettings, playerConfig));
  }
}
