/*
 * Builds an AggregatorDetailMapper by passing four dependencies (a tablet flag and the type, image
 * and row mappers) to provideAggregatorDetailMapper on the held MapperModule. get pulls a fresh
 * value from each provider on every call and forwards them to the static proxy, which rejects a
 * null result.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.detail.aggregator.AggregatorDetailMapper;
import com.a3.sgt.redesign.mapper.detail.aggregator.AggregatorTypeMapper;
import com.a3.sgt.redesign.mapper.row.RowMapper;
import com.a3.sgt.redesign.mapper.shared.ImageMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvideAggregatorDetailMapperFactory
    implements Factory<AggregatorDetailMapper> {
  private final MapperModule module;

  /**
   * Boxed as Boolean here but unboxed to boolean in the proxy, so a provider yielding null would
   * throw a NullPointerException inside get.
   */
  private final Provider<Boolean> isTabletProvider;

  private final Provider<AggregatorTypeMapper> aggregatorTypeMapperProvider;

  private final Provider<ImageMapper> imageMapperProvider;

  private final Provider<RowMapper> rowMapperProvider;

  public MapperModule_ProvideAggregatorDetailMapperFactory(
      MapperModule module,
      Provider<Boolean> isTabletProvider,
      Provider<AggregatorTypeMapper> aggregatorTypeMapperProvider,
      Provider<ImageMapper> imageMapperProvider,
      Provider<RowMapper> rowMapperProvider) {
    this.module = module;
    this.isTabletProvider = isTabletProvider;
    this.aggregatorTypeMapperProvider = aggregatorTypeMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.rowMapperProvider = rowMapperProvider;
  }

  @Override
  public AggregatorDetailMapper get() {
    // Java evaluates arguments left to right, so the providers are asked in order: tablet flag,
    // type mapper, image mapper, row mapper; nothing from them is kept between calls.
    return proxyProvideAggregatorDetailMapper(
        module,
        isTabletProvider.get(),
        aggregatorTypeMapperProvider.get(),
        imageMapperProvider.get(),
        rowMapperProvider.get());
  }

  public static MapperModule_ProvideAggregatorDetailMapperFactory create(
      MapperModule module,
      Provider<Boolean> isTabletProvider,
      Provider<AggregatorTypeMapper> aggregatorTypeMapperProvider,
      Provider<ImageMapper> imageMapperProvider,
      Provider<RowMapper> rowMapperProvider) {
    return new MapperModule_ProvideAggregatorDetailMapperFactory(
        module,
        isTabletProvider,
        aggregatorTypeMapperProvider,
        imageMapperProvider,
        rowMapperProvider);
  }

  /**
   * Callers that already hold the four values can call this directly; the argument order must
   * match the module method, with isTablet first.
   */
  public static AggregatorDetailMapper proxyProvideAggregatorDetailMapper(
      MapperModule instance,
      boolean isTablet,
      AggregatorTypeMapper aggregatorTypeMapper,
      ImageMapper imageMapper,
      RowMapper rowMapper) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAggregatorDetailMapper(
            isTablet, aggregatorTypeMapper, imageMapper, rowMapper));
  }
}
