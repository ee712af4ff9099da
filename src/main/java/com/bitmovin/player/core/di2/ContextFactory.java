/*
 * Builds an AdContextHolder from an Android Context, the ad dependencies and the AdEventBus
 * through AdsModule's companion. get resolves the three providers left to right on each call and
 * hands the values to the static provide, which callers that already hold them can also use.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;

import com.bitmovin.player.core.ads.AdContextHolder;
import com.bitmovin.player.core.ads.AdDependencies;
import com.bitmovin.player.core.ads.AdEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Nothing is cached; every get call resolves all three providers again, so whether instances are
 * shared depends on those providers and on the companion method.
 */
public final class ContextFactory implements Factory<AdContextHolder> {
  private final Provider<Context> contextProvider;
  private final Provider<AdDependencies> adDependenciesProvider;
  private final Provider<AdEventBus> adEventBusProvider;

  public ContextFactory(Provider<Context> contextProvider, Provider<AdDependencies> adDependenciesProvider, Provider<AdEventBus> adEventBusProvider) {
    this.contextProvider = contextProvider;
    this.adDependenciesProvider = adDependenciesProvider;
    this.adEventBusProvider = adEventBusProvider;
  }

  @Override
  public AdContextHolder get() {
    return provide(this.contextProvider.get(), this.adDependenciesProvider.get(), this.adEventBusProvider.get());
  }

  public static ContextFactory create(Provider<Context> contextProvider, Provider<AdDependencies> adDependenciesProvider, Provider<AdEventBus> adEventBusProvider) {
    return new ContextFactory(contextProvider, adDependenciesProvider, adEventBusProvider);
  }

  public static AdContextHolder provide(Context context, AdDependencies adDependencies, AdEventBus adEventBus) {
    return (AdContextHolder) Preconditions.f(AdsModule.Companion.provideAdContextHolder(context, adDependencies, adEventBus));
  }
}
