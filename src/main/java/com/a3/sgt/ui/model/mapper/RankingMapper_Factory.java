/*
 * Supplies RankingMapper instances to Dagger from providers of the row, format, content-view and
 * aggregator mappers. The static create() method and the public constructor both just store the
 * four providers. get() then reads each provider once and hands the results to newInstance, which
 * calls the RankingMapper constructor.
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
public final class RankingMapper_Factory implements Factory<RankingMapper> {
  private Provider<RowMapper> rowMapperProvider;

  private Provider<FormatMapper> formatMapperProvider;

  private Provider<ContentViewMapper> contentViewMapperProvider;

  private Provider<AggregatorMapper> aggregatorMapperProvider;

  public RankingMapper_Factory(Provider<RowMapper> rowMapperProvider,
      Provider<FormatMapper> formatMapperProvider,
      Provider<ContentViewMapper> contentViewMapperProvider,
      Provider<AggregatorMapper> aggregatorMapperProvider) {
    this.rowMapperProvider = rowMapperProvider;
    this.formatMapperProvider = formatMapperProvider;
    this.contentViewMapperProvider = contentViewMapperProvider;
    this.aggregatorMapperProvider = aggregatorMapperProvider;
  }

  /**
   * Gives the same result as calling the constructor: the factory holds the providers as passed,
   * without null checks.
   */
  public static RankingMapper_Factory create(Provider<RowMapper> rowMapperProvider,
      Provider<FormatMapper> formatMapperProvider,
      Provider<ContentViewMapper> contentViewMapperProvider,
      Provider<AggregatorMapper> aggregatorMapperProvider) {
    return new RankingMapper_Factory(rowMapperProvider, formatMapperProvider, contentViewMapperProvider, aggregatorMapperProvider);
  }

  @Override
  public RankingMapper get() {
    // Providers are queried in the order row, format, content view, aggregator, and every call
    // produces a new RankingMapper.
    return newInstance(rowMapperProvider.get(), formatMapperProvider.get(), contentViewMapperProvider.get(), aggregatorMapperProvider.get());
  }

  public static RankingMapper newInstance(RowMapper rowMapper, FormatMapper formatMapper,
      ContentViewMapper contentViewMapper, AggregatorMapper aggregatorMapper) {
    // Can be used on its own to build a RankingMapper from mappers already at hand.
    return new RankingMapper(rowMapper, formatMapper, contentViewMapper, aggregatorMapper);
  }

}
