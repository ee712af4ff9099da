/*
 * Builds AggregatorMapper objects for Dagger by taking a RowMapper and an AggregatorTypeMapper
 * from two providers and passing them to the AggregatorMapper constructor. The create method
 * stores the providers once. Each later get call asks both providers again.
 */
package com.a3.sgt.ui.model.mapper;

import com.a3.sgt.redesign.mapper.detail.aggregator.AggregatorTypeMapper;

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
public final class AggregatorMapper_Factory implements Factory<AggregatorMapper> {
  private Provider<RowMapper> rowMapperProvider;

  private Provider<AggregatorTypeMapper> aggregatorTypeMapperProvider;

  public AggregatorMapper_Factory(Provider<RowMapper> rowMapperProvider,
                                  Provider<AggregatorTypeMapper> aggregatorTypeMapperProvider) {
    this.rowMapperProvider = rowMapperProvider;
    this.aggregatorTypeMapperProvider = aggregatorTypeMapperProvider;
  }

  public static AggregatorMapper_Factory create(Provider<RowMapper> rowMapperProvider,
                                                Provider<AggregatorTypeMapper> aggregatorTypeMapperProvider) {
    return new AggregatorMapper_Factory(rowMapperProvider, aggregatorTypeMapperProvider);
  }

  @Override
  public AggregatorMapper get() {
    // The factory keeps no reference to what it returns, so each call builds a new
    // AggregatorMapper, and the row mapper is fetched first.
    return newInstance(rowMapperProvider.get(), aggregatorTypeMapperProvider.get());
  }

  // Callers that already hold both mappers can use this directly and bypass the providers.
  public static AggregatorMapper newInstance(RowMapper rowMapper,
                                             AggregatorTypeMapper aggregatorTypeMapper) {
    return new AggregatorMapper(rowMapper, aggregatorTypeMapper);
  }
}
