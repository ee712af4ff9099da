/*
 * Dagger factory that builds InfoRowMapper from providers of a row mapper, the format, episode and
 * clips mappers, and a content-view mapper. These are the same first five dependencies as
 * ImageRowMapper_Factory, without the aggregator and promotion mappers. get resolves all five
 * providers afresh on each call and passes them to newInstance, which returns a new InfoRowMapper
 * every time.
 */
package com.a3.sgt.ui.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InfoRowMapper_Factory implements Factory<InfoRowMapper> {
  private Provider<RowMapper> rowMapperProvider;

  private Provider<FormatMapper> formatMapperProvider;

  private Provider<EpisodeMapper> episodeMapperProvider;

  private Provider<ClipsMapper> clipsMapperProvider;

  private Provider<ContentViewMapper> contentViewMapperProvider;

  /**
   * Only stores the providers; resolving them is left to get.
   */
  public InfoRowMapper_Factory(
      Provider<RowMapper> rowMapperProvider,
      Provider<FormatMapper> formatMapperProvider,
      Provider<EpisodeMapper> episodeMapperProvider,
      Provider<ClipsMapper> clipsMapperProvider,
      Provider<ContentViewMapper> contentViewMapperProvider) {
    this.rowMapperProvider = rowMapperProvider;
    this.formatMapperProvider = formatMapperProvider;
    this.episodeMapperProvider = episodeMapperProvider;
    this.clipsMapperProvider = clipsMapperProvider;
    this.contentViewMapperProvider = contentViewMapperProvider;
  }

  /**
   * Static equivalent of the public constructor.
   */
  public static InfoRowMapper_Factory create(
      Provider<RowMapper> rowMapperProvider,
      Provider<FormatMapper> formatMapperProvider,
      Provider<EpisodeMapper> episodeMapperProvider,
      Provider<ClipsMapper> clipsMapperProvider,
      Provider<ContentViewMapper> contentViewMapperProvider) {
    return new InfoRowMapper_Factory(
        rowMapperProvider,
        formatMapperProvider,
        episodeMapperProvider,
        clipsMapperProvider,
        contentViewMapperProvider);
  }

  @Override
  public InfoRowMapper get() {
    // Arguments are positional and must keep the InfoRowMapper constructor's order.
    return newInstance(
        rowMapperProvider.get(),
        formatMapperProvider.get(),
        episodeMapperProvider.get(),
        clipsMapperProvider.get(),
        contentViewMapperProvider.get());
  }

  /**
   * Constructs the mapper directly from already-resolved dependencies without providers.
   */
  public static InfoRowMapper newInstance(
      RowMapper rowMapper,
      FormatMapper formatMapper,
      EpisodeMapper episodeMapper,
      ClipsMapper clipsMapper,
      ContentViewMapper contentViewMapper) {
    return new InfoRowMapper(
        rowMapper, formatMapper, episodeMapper, clipsMapper, contentViewMapper);
  }
}
