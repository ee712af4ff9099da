/*
 * Supplies the AdEventBus from ViewModule's companion, which takes no inputs, so one shared
 * stateless factory serves every request.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.ads.AdEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventBusHolder implements Factory<AdEventBus> {

  // Lazily created singleton instance.
  private abstract static class Holder {
    private static final EventBusHolder INSTANCE = new EventBusHolder();
  }

  public static EventBusHolder create() {
    return Holder.INSTANCE;
  }

  /**
   * Both this method and get call the companion each time, so reuse of the bus depends on
   * ViewModule.
   */
  public static AdEventBus provideInstance() {
    return (AdEventBus) Preconditions.f(ViewModule.Companion.provideAdEventBus());
  }

  @Override
  public AdEventBus get() {
    return provideInstance();
  }
}
