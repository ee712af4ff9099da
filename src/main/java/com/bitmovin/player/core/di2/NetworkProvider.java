/*
 * Exposes the module's NetworkService as a factory; get forwards the stored module to the static
 * provide.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.network.NetworkService;

import dagger.internal.Factory;

public final class NetworkProvider implements Factory<NetworkService> {
  private final NetworkModule2 module;

  public NetworkProvider(NetworkModule2 module) {
    this.module = module;
  }

  /**
   * The result is returned as is, without Preconditions.f, so with NetworkModule2 as shown get
   * yields null.
   */
  public static NetworkService provide(NetworkModule2 module) {
    return module.provideNetworkService();
  }

  @Override
  public NetworkService get() {
    return provide(this.module);
  }

  public static NetworkProvider create(NetworkModule2 module) {
    return new NetworkProvider(module);
  }
}
