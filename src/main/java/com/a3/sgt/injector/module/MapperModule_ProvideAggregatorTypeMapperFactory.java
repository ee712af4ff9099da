/*
 * Supplies an AggregatorTypeMapper by calling provideAggregatorTypeMapper on the MapperModule held
 * from construction, with no other dependencies.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.detail.aggregator.AggregatorTypeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvideAggregatorTypeMapperFactory
    implements Factory<AggregatorTypeMapper> {
  private final MapperModule module;

  public MapperModule_ProvideAggregatorTypeMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public AggregatorTypeMapper get() {
    // Every get calls the module again and nothing is cached here, so whether one mapper instance
    // is shared depends on the module method.
    return proxyProvideAggregatorTypeMapper(module);
  }

  public static MapperModule_ProvideAggregatorTypeMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideAggregatorTypeMapperFactory(module);
  }

  /** Proxies {@link MapperModule#provideAggregatorTypeMapper()}. */
  public static AggregatorTypeMapper proxyProvideAggregatorTypeMapper(MapperModule instance) {
    // A null from the module throws rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAggregatorTypeMapper());
  }
}
