package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.network.NetworkService;

/**
 * Stateless, so every instance gives the same null result.
 */
public final class NetworkModule2 {
  // No network service is provided; callers always receive null.
  public final NetworkService provideNetworkService() {
    return null;
  }
}
