/*
 * Supplies VideoRecommendedMapper instances, a type from the data model mapper package, by asking
 * MapperModule for one on each get() and refusing null.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.data.model.mapper.VideoRecommendedMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideVideoRecommendedMapperFactory implements Factory<VideoRecommendedMapper> {
  private final MapperModule module;

  public MapperModule_ProvideVideoRecommendedMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public VideoRecommendedMapper get() {
    return proxyProvideVideoRecommendedMapper(module);
  }

  /**
   * Equivalent to the public constructor; the given module is stored and used for all later
   * requests.
   */
  public static MapperModule_ProvideVideoRecommendedMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideVideoRecommendedMapperFactory(module);
  }

  public static VideoRecommendedMapper proxyProvideVideoRecommendedMapper(MapperModule instance) {
    // NullPointerException is thrown here when provideVideoRecommendedMapper returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoRecommendedMapper());
  }
}
