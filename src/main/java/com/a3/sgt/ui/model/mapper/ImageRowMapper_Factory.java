/*
 * Dagger factory that creates ImageRowMapper from providers of seven dependencies: a row mapper,
 * the format, episode and clips mappers, a content-view mapper, and the aggregator and promotion
 * mappers. The public constructor and create both only store the providers. get resolves every
 * provider on each call and forwards the values to newInstance, which constructs a new
 * ImageRowMapper. Nothing is cached here, so any sharing of dependencies depends on the providers
 * passed in.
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
public final class ImageRowMapper_Factory implements Factory<ImageRowMapper> {
  private Provider<RowMapper> rowMapperProvider;

  private Provider<FormatMapper> formatMapperProvider;

  private Provider<EpisodeMapper> episodeMapperProvider;

  private Provider<ClipsMapper> clipsMapperProvider;

  private Provider<ContentViewMapper> contentViewMapperProvider;

  private Provider<AggregatorMapper> aggregatorMapperProvider;

  private Provider<PromotionMapper> promotionMapperProvider;

  /**
   * Stores providers only; none of them is resolved until get runs.
   */
  public ImageRowMapper_Factory(
      Provider<RowMapper> rowMapperProvider,
      Provider<FormatMapper> formatMapperProvider,
      Provider<EpisodeMapper> episodeMapperProvider,
      Provider<ClipsMapper> clipsMapperProvider,
      Provider<ContentViewMapper> contentViewMapperProvider,
      Provider<AggregatorMapper> aggregatorMapperProvider,
      Provider<PromotionMapper> promotionMapperProvider) {
    this.rowMapperProvider = rowMapperProvider;
    this.formatMapperProvider = formatMapperProvider;
    this.episodeMapperProvider = episodeMapperProvider;
    this.clipsMapperProvider = clipsMapperProvider;
    this.contentViewMapperProvider = contentViewMapperProvider;
    this.aggregatorMapperProvider = aggregatorMapperProvider;
    this.promotionMapperProvider = promotionMapperProvider;
  }

  /**
   * Static equivalent of the public constructor.
   */
  public static ImageRowMapper_Factory create(
      Provider<RowMapper> rowMapperProvider,
      Provider<FormatMapper> formatMapperProvider,
      Provider<EpisodeMapper> episodeMapperProvider,
      Provider<ClipsMapper> clipsMapperProvider,
      Provider<ContentViewMapper> contentViewMapperProvider,
      Provider<AggregatorMapper> aggregatorMapperProvider,
      Provider<PromotionMapper> promotionMapperProvider) {
    return new ImageRowMapper_Factory(
        rowMapperProvider,
        formatMapperProvider,
        episodeMapperProvider,
        clipsMapperProvider,
        contentViewMapperProvider,
        aggregatorMapperProvider,
        promotionMapperProvider);
  }

  @Override
  public ImageRowMapper get() {
    // Provider values are forwarded by position, with the row mapper first, so this order must
    // match newInstance and the ImageRowMapper constructor.
    return newInstance(
        rowMapperProvider.get(),
        formatMapperProvider.get(),
        episodeMapperProvider.get(),
        clipsMapperProvider.get(),
        contentViewMapperProvider.get(),
        aggregatorMapperProvider.get(),
        promotionMapperProvider.get());
  }

  /**
   * Builds the mapper from already-resolved dependencies, bypassing the providers.
   */
  public static ImageRowMapper newInstance(
      RowMapper rowMapper,
      FormatMapper formatMapper,
      EpisodeMapper episodeMapper,
      ClipsMapper clipsMapper,
      ContentViewMapper contentViewMapper,
      AggregatorMapper aggregatorMapper,
      PromotionMapper promotionMapper) {
    return new ImageRowMapper(
        rowMapper,
        formatMapper,
        episodeMapper,
        clipsMapper,
        contentViewMapper,
        aggregatorMapper,
        promotionMapper);
  }
}
