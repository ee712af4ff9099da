/*
 * Supplies a VastClient built from a VastMacroProvider through AdvertisingModule's companion. get
 * fetches the macro provider on each call and forwards it to the static provide.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.vastclient.internal.VastClient;
import com.bitmovin.vastclient.internal.macros.VastMacroProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VastClientFactory implements Factory<VastClient> {
  private final Provider<VastMacroProvider> vastMacroProviderProvider;

  public VastClientFactory(Provider<VastMacroProvider> vastMacroProviderProvider) {
    this.vastMacroProviderProvider = vastMacroProviderProvider;
  }

  @Override
  public VastClient get() {
    return provide(this.vastMacroProviderProvider.get());
  }

  public static VastClientFactory create(Provider<VastMacroProvider> vastMacroProviderProvider) {
    return new VastClientFactory(vastMacroProviderProvider);
  }

  /**
   * Callers that already have the macro provider can use this directly; the result is cast to
   * VastClient after Preconditions.f.
   */
  public static VastClient provide(VastMacroProvider vastMacroProvider) {
    return (VastClient) Preconditions.f(AdvertisingModule.Companion.provideVastClient(vastMacroProvider));
  }
}
