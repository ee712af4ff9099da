/*
 * Supplies RecommendedMapper instances to Dagger from four providers: the episode, format, clips
 * and channel mappers. Either create() or the constructor stores them. get() reads each one once
 * per call, and newInstance passes the four values straight to the RecommendedMapper constructor.
 */
package com.a3.sgt.ui.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecommendedMapper_Factory implements Factory<RecommendedMapper> {
  private Provider<EpisodeMapper> episodeMapperProvider;

  private Provider<FormatMapper> formatMapperProvider;

  private Provider<ClipsMapper> clipsMapperProvider;

  private Provider<ChannelMapper> channelMapperProvider;

  public RecommendedMapper_Factory(Provider<EpisodeMapper> episodeMapperProvider,
      Provider<FormatMapper> formatMapperProvider, Provider<ClipsMapper> clipsMapperProvider,
      Provider<ChannelMapper> channelMapperProvider) {
    // The providers are stored unchecked, so a null provider shows up only as a
    // NullPointerException the first time get() runs.
    this.episodeMapperProvider = episodeMapperProvider;
    this.formatMapperProvider = formatMapperProvider;
    this.clipsMapperProvider = clipsMapperProvider;
    this.channelMapperProvider = channelMapperProvider;
  }

  public static RecommendedMapper_Factory create(Provider<EpisodeMapper> episodeMapperProvider,
      Provider<FormatMapper> formatMapperProvider, Provider<ClipsMapper> clipsMapperProvider,
      Provider<ChannelMapper> channelMapperProvider) {
    return new RecommendedMapper_Factory(episodeMapperProvider, formatMapperProvider, clipsMapperProvider, channelMapperProvider);
  }

  @Override
  public RecommendedMapper get() {
    // Each call asks all four providers again, in argument order, and returns a new
    // RecommendedMapper.
    return newInstance(episodeMapperProvider.get(), formatMapperProvider.get(), clipsMapperProvider.get(), channelMapperProvider.get());
  }

  public static RecommendedMapper newInstance(EpisodeMapper episodeMapper,
      FormatMapper formatMapper, ClipsMapper clipsMapper, ChannelMapper channelMapper) {
    // The constructor's argument order here is episode, format, clips, channel, which matches the
    // provider order in get().
    return new RecommendedMapper(episodeMapper, formatMapper, clipsMapper, channelMapper);
  }
}
