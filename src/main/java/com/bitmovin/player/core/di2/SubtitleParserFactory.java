/*
 * Builds a SubtitleParser.Factory from the PlayerConfig through SubtitleModule's companion, so the
 * object this factory produces is itself a factory for parsers.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.media3.extractor.text.SubtitleParser;
import com.bitmovin.player.api.PlayerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubtitleParserFactory implements Factory<SubtitleParser.Factory> {
  private final Provider<PlayerConfig> playerConfigProvider;

  public SubtitleParserFactory(Provider<PlayerConfig> playerConfigProvider) {
    this.playerConfigProvider = playerConfigProvider;
  }

  /**
   * Each call reads the PlayerConfig again and yields whatever the companion returns; no parser
   * factory is kept here.
   */
  @Override
  public SubtitleParser.Factory get() {
    return provide(this.playerConfigProvider.get());
  }

  public static SubtitleParserFactory create(Provider<PlayerConfig> playerConfigProvider) {
    return new SubtitleParserFactory(playerConfigProvider);
  }

  /**
   * The result is cast to SubtitleParser.Factory after Preconditions.f.
   */
  public static SubtitleParser.Factory provide(PlayerConfig playerConfig) {
    return (SubtitleParser.Factory) Preconditions.f(SubtitleModule.Companion.provideSubtitleParserFactory(playerConfig));
  }
}
