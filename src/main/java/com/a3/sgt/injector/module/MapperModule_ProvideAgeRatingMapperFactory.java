/*
 * Supplies an AgeRatingMapper from the MapperModule passed in; get, create and the static proxy
 * all end in the one null-checked call to provideAgeRatingMapper.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.shared.AgeRatingMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvideAgeRatingMapperFactory
    implements Factory<AgeRatingMapper> {
  private final MapperModule module;

  public MapperModule_ProvideAgeRatingMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public AgeRatingMapper get() {
    return proxyProvideAgeRatingMapper(module);
  }

  public static MapperModule_ProvideAgeRatingMapperFactory create(MapperModule module) {
    // Equivalent to the constructor.
    return new MapperModule_ProvideAgeRatingMapperFactory(module);
  }

  /** Proxies {@link MapperModule#provideAgeRatingMapper()}. */
  public static AgeRatingMapper proxyProvideAgeRatingMapper(MapperModule instance) {
    // Throws instead of returning when provideAgeRatingMapper yields null, so code injected with
    // this mapper never sees null.
    return Preconditions.checkNotNullFromProvides(instance.provideAgeRatingMapper());
  }
}
