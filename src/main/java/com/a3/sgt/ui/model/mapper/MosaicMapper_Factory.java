/*
 * Builds MosaicMapper objects from seven injected mapper dependencies. The factory keeps one
 * provider per dependency and resolves none of them until get() is called. get() then takes one
 * value from each provider and passes them through newInstance to the MosaicMapper constructor.
 * MosaicMapper takes the same mappers as MixedRowMapper except the live mapper, but in a different
 * order, with the format mapper second.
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
public final class MosaicMapper_Factory implements Factory<MosaicMapper> {
  private Provider<RowMapper> rowMapperProvider;

  private Provider<FormatMapper> formatMapperProvider;

  private Provider<EpisodeMapper> episodeMapperProvider;

  private Provider<ClipsMapper> clipsMapperProvider;

  private Provider<ContentViewMapper> contentViewMapperProvider;

  private Provider<AggregatorMapper> aggregatorMapperProvider;

  private Provider<PromotionMapper> promotionMapperProvider;

  // Only stores the providers; a null provider is accepted here and fails with a
  // NullPointerException on the first get().
  public MosaicMapper_Factory(Provider<RowMapper> rowMapperProvider,
      Provider<FormatMapper> formatMapperProvider, Provider<EpisodeMapper> episodeMapperProvider,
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

  @Override
  public MosaicMapper get() {
    // Providers are called left to right in constructor order, and every call returns a new
    // MosaicMapper instance.
    return newInstance(rowMapperProvider.get(), formatMapperProvider.get(), episodeMapperProvider.get(), clipsMapperProvider.get(), contentViewMapperProvider.get(), aggregatorMapperProvider.get(), promotionMapperProvider.get());
  }

  public static MosaicMapper newInstance(RowMapper rowMapper, FormatMapper formatMapper,
      EpisodeMapper episodeMapper, ClipsMapper clipsMapper, ContentViewMapper contentViewMapper,
      AggregatorMapper aggregatorMapper, PromotionMapper promotionMapper) {
    // Static, so callers holding ready mappers can build a MosaicMapper without any providers.
    return new MosaicMapper(rowMapper, formatMapper, episodeMapper, clipsMapper, contentViewMapper, aggregatorMapper, promotionMapper);
  }
}
