/*
 * Creates an AdSource from the ad dependencies, the event emitter, the ad settings and the source
 * parameters through AdsModule's companion. get resolves the four providers left to right on every
 * call and forwards the values to the static provide; create and the constructor only store the
 * providers.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.ads.AdDependencies;
import com.bitmovin.player.core.ads.AdSettings;
import com.bitmovin.player.core.ads.AdSource;
import com.bitmovin.player.core.ads.AdSourceParams;
import com.bitmovin.player.core.event.EventEmitter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The first three inputs have the same types and order as ContentFactory's, with AdSourceParams
 * added last.
 */
public final class SourceFactory implements Factory<AdSource> {
  private final Provider<AdDependencies> adDependenciesProvider;
  private final Provider<EventEmitter2> eventEmitterProvider;
  private final Provider<AdSettings> adSettingsProvider;
  /**
   * Resolved last, after the settings, in line with provideAdSource's final parameter.
   */
  private final Provider<AdSourceParams> sourceParamsProvider;

  public SourceFactory(Provider<AdDependencies> adDependenciesProvider, Provider<EventEmitter2> eventEmitterProvider, Provider<AdSettings> adSettingsProvider, Provider<AdSourceParams> sourceParamsProvider) {
    this.adDependenciesProvider = adDependenciesProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.adSettingsProvider = adSettingsProvider;
    this.sourceParamsProvider = sourceParamsProvider;
  }

  @Override
  public AdSource get() {
    return provide(this.adDependenciesProvider.get(), this.eventEmitterProvider.get(), this.adSettingsProvider.get(), this.sourceParamsProvider.get());
  }

  public static SourceFactory create(Provider<AdDependencies> adDependenciesProvider, Provider<EventEmitter2> eventEmitterProvider, Provider<AdSettings> adSettingsProvider, Provider<AdSourceParams> sourceParamsProvider) {
    return new SourceFactory(adDependenciesProvider, eventEmitterProvider, adSettingsProvider, sourceParamsProvider);
  }

  /**
   * All four parameter types differ, so a misordered call fails to compile; the result is cast to
   * AdSource after Preconditions.f.
   */
  public static AdSource provide(AdDependencies adDependencies, EventEmitter2 eventEmitter2, AdSettings adSettings, AdSourceParams sourceParams) {
    return (AdSource) Preconditions.f(AdsModule.Companion.provideAdSource(adDependencies, eventEmitter2, adSettings, sourceParams));
  }
}
