/*
 * Builds PremiereMapper objects for Dagger from providers of six other mappers. The constructor
 * only stores the providers. Each get() call pulls one value from every provider and hands them to
 * newInstance, which calls the PremiereMapper constructor. newInstance can also be called directly
 * with ready-made mappers, bypassing the providers.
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
public final class PremiereMapper_Factory implements Factory<PremiereMapper> {
  /**
   * The providers are kept unchecked and are not read until get() runs, so a null provider fails
   * only there, with a NullPointerException.
   */
  private Provider<RowMapper> rowMapperProvider;

  private Provider<FormatMapper> formatMapperProvider;

  private Provider<EpisodeMapper> episodeMapperProvider;

  private Provider<ClipsMapper> clipsMapperProvider;

  private Provider<ContentViewMapper> contentViewMapperProvider;

  private Provider<AggregatorMapper> aggregatorMapperProvider;

  public PremiereMapper_Factory(Provider<RowMapper> rowMapperProvider,
      Provider<FormatMapper> formatMapperProvider, Provider<EpisodeMapper> episodeMapperProvider,
      Provider<ClipsMapper> clipsMapperProvider,
      Provider<ContentViewMapper> contentViewMapperProvider,
      Provider<AggregatorMapper> aggregatorMapperProvider) {
    this.rowMapperProvider = rowMapperProvider;
    this.formatMapperProvider = formatMapperProvider;
    this.episodeMapperProvider = episodeMapperProvider;
    this.clipsMapperProvider = clipsMapperProvider;
    this.contentViewMapperProvider = contentViewMapperProvider;
    this.aggregatorMapperProvider = aggregatorMapperProvider;
  }

  @Override
  public PremiereMapper get() {
    // Java evaluates arguments left to right, so the row mapper provider is queried first and the
    // aggregator mapper provider last. Each call returns a new PremiereMapper.
    return newInstance(rowMapperProvider.get(), formatMapperProvider.get(), episodeMapperProvider.get(), clipsMapperProvider.get(), contentViewMapperProvider.get(), aggregatorMapperProvider.get());
  }

  public static PremiereMapper newInstance(RowMapper rowMapper, FormatMapper formatMapper,
      EpisodeMapper episodeMapper, ClipsMapper clipsMapper, ContentViewMapper contentViewMapper,
      AggregatorMapper aggregatorMapper) {
    return new PremiereMapper(rowMapper, formatMapper, episodeMapper, clipsMapper, contentViewMapper, aggregatorMapper);
  }

}
