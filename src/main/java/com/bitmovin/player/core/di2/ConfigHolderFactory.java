/*
 * Derives a MacroConfig from the PlayerConfig through AdvertisingModule's companion. get reads the
 * PlayerConfig from its provider on every call and forwards it to the static provide.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.advertising.MacroConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigHolderFactory implements Factory<MacroConfig> {
  private final Provider<PlayerConfig> playerConfigProvider;

  public ConfigHolderFactory(Provider<PlayerConfig> playerConfigProvider) {
    this.playerConfigProvider = playerConfigProvider;
  }

  @Override
  public MacroConfig get() {
    return provide(this.playerConfigProvider.get());
  }

  public static ConfigHolderFactory create(Provider<PlayerConfig> playerConfigProvider) {
    return new ConfigHolderFactory(playerConfigProvider);
  }

  /**
   * Callers that already hold a PlayerConfig can call this directly and skip the provider; the
   * result is cast to MacroConfig after Preconditions.f.
   */
  public static MacroConfig provide(PlayerConfig playerConfig) {
    return (MacroConfig) Preconditions.f(AdvertisingModule.Companion.provideMacroConfig(playerConfig));
  }
}
