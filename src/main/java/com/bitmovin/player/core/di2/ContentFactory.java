/*
 * Produces AdContent by combining the ad dependencies, the event emitter and the ad settings in
 * AdsModule's companion provider. get queries the three providers in field order, since Java
 * evaluates arguments left to right, then passes the values to the static provide, which callers
 * already holding the objects can invoke directly.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.ads.AdContent;
import com.bitmovin.player.core.ads.AdDependencies;
import com.bitmovin.player.core.ads.AdSettings;
import com.bitmovin.player.core.event.EventEmitter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * No value is cached here; each get call reaches into every provider and calls provideAdContent
 * again.
 */
public final class ContentFactory implements Factory<AdContent> {
  private final Provider<AdDependencies> adDependenciesProvider;
  private final Provider<EventEmitter2> eventEmitterProvider;
  private final Provider<AdSettings> adSettingsProvider;

  public ContentFactory(Provider<AdDependencies> adDependenciesProvider, Provider<EventEmitter2> eventEmitterProvider, Provider<AdSettings> adSettingsProvider) {
    this.adDependenciesProvider = adDependenciesProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.adSettingsProvider = adSettingsProvider;
  }

  @Override
  public AdContent get() {
    return provide(this.adDependenciesProvider.get(), this.eventEmitterProvider.get(), this.adSettingsProvider.get());
  }

  public static ContentFactory create(Provider<AdDependencies> adDependenciesProvider, Provider<EventEmitter2> eventEmitterProvider, Provider<AdSettings> adSettingsProvider) {
    return new ContentFactory(adDependenciesProvider, eventEmitterProvider, adSettingsProvider);
  }

  /**
   * The argument order matches provideAdContent's parameters: dependencies, emitter, then
   * settings.
   */
  public static AdContent provide(AdDependencies adDependencies, EventEmitter2 eventEmitter2, AdSettings adSettings) {
    return (AdContent) Preconditions.f(AdsModule.Companion.provideAdContent(adDependencies, eventEmitter2, adSettings));
  }
}
