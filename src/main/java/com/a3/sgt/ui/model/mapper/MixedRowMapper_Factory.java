/*
 * Builds MixedRowMapper objects from eight injected mapper dependencies. The constructor only
 * stores one provider per dependency. get() asks each provider for its value and hands all eight
 * to newInstance, which forwards them to the MixedRowMapper constructor in the same order. Callers
 * that already hold the mappers can call newInstance directly and skip the providers.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MixedRowMapper_Factory implements Factory<MixedRowMapper> {
  private Provider<RowMapper> rowMapperProvider;

  private Provider<EpisodeMapper> episodeMapperProvider;

  private Provider<ClipsMapper> clipsMapperProvider;

  private Provider<AggregatorMapper> aggregatorMapperProvider;

  private Provider<FormatMapper> formatMapperProvider;

  private Provider<ContentViewMapper> contentViewMapperProvider;

  private Provider<PromotionMapper> promotionMapperProvider;

  private Provider<LiveMapper> liveMapperProvider;

  // Providers are stored without checks, so a null one only shows up as a NullPointerException
  // when get() calls it.
  public MixedRowMapper_Factory(Provider<RowMapper> rowMapperProvider,
      Provider<EpisodeMapper> episodeMapperProvider, Provider<ClipsMapper> clipsMapperProvider,
      Provider<AggregatorMapper> aggregatorMapperProvider,
      Provider<FormatMapper> formatMapperProvider,
      Provider<ContentViewMapper> contentViewMapperProvider,
      Provider<PromotionMapper> promotionMapperProvider, Provider<LiveMapper> liveMapperProvider) {
    this.rowMapperProvider = rowMapperProvider;
    this.episodeMapperProvider = episodeMapperProvider;
    this.clipsMapperProvider = clipsMapperProvider;
    this.aggregatorMapperProvider = aggregatorMapperProvider;
    this.formatMapperProvider = formatMapperProvider;
    this.contentViewMapperProvider = contentViewMapperProvider;
    this.promotionMapperProvider = promotionMapperProvider;
    this.liveMapperProvider = liveMapperProvider;
  }

  @Override
  public MixedRowMapper get() {
    // Each call builds a new MixedRowMapper. The providers are queried left to right, from the row
    // mapper to the live mapper, and whether their results are shared depends on the providers
    // themselves.
    return newInstance(rowMapperProvider.get(), episodeMapperProvider.get(), clipsMapperProvider.get(), aggregatorMapperProvider.get(), formatMapperProvider.get(), contentViewMapperProvider.get(), promotionMapperProvider.get(), liveMapperProvider.get());
  }

  public static MixedRowMapper newInstance(RowMapper rowMapper, EpisodeMapper episodeMapper,
      ClipsMapper clipsMapper, AggregatorMapper aggregatorMapper, FormatMapper formatMapper,
      ContentViewMapper contentViewMapper, PromotionMapper promotionMapper,
      LiveMapper liveMapper) {
    // The argument order must match the MixedRowMapper constructor parameters.
    return new MixedRowMapper(rowMapper, episodeMapper, clipsMapper, aggregatorMapper, formatMapper, contentViewMapper, promotionMapper, liveMapper);
  }
}
