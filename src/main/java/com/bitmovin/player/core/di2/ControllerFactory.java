/*
 * Creates the AdController from the ad dependencies, an AdControllerConfig and the AdEventBus
 * through AdsModule's companion. get draws one value from each provider, left to right, then
 * forwards them to the static provide; create only wraps the three providers in a new factory.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.ads.AdDependencies;
import com.bitmovin.player.core.ads.AdEventBus;
import com.bitmovin.player.core.controller.AdController;
import com.bitmovin.player.core.controller.AdControllerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerFactory implements Factory<AdController> {
  private final Provider<AdDependencies> adDependenciesProvider;
  private final Provider<AdControllerConfig> adControllerConfigProvider;
  private final Provider<AdEventBus> adEventBusProvider;

  public ControllerFactory(Provider<AdDependencies> adDependenciesProvider, Provider<AdControllerConfig> adControllerConfigProvider, Provider<AdEventBus> adEventBusProvider) {
    this.adDependenciesProvider = adDependenciesProvider;
    this.adControllerConfigProvider = adControllerConfigProvider;
    this.adEventBusProvider = adEventBusProvider;
  }

  /**
   * Runs each time a controller is requested and keeps no copy of a previous result.
   */
  @Override
  public AdController get() {
    return provide(this.adDependenciesProvider.get(), this.adControllerConfigProvider.get(), this.adEventBusProvider.get());
  }

  public static ControllerFactory create(Provider<AdDependencies> adDependenciesProvider, Provider<AdControllerConfig> adControllerConfigProvider, Provider<AdEventBus> adEventBusProvider) {
    return new ControllerFactory(adDependenciesProvider, adControllerConfigProvider, adEventBusProvider);
  }

  /**
   * The controller config sits between dependencies and event bus, matching provideAdController's
   * parameter order; all three types differ, so a swapped argument fails to compile. The result is
   * cast to AdController after Preconditions.f.
   */
  public static AdController provide(AdDependencies adDependencies, AdControllerConfig adControllerConfig, AdEventBus adEventBus) {
    return (AdController) Preconditions.f(AdsModule.Companion.provideAdController(adDependencies, adControllerConfig, adEventBus));
  }
}
