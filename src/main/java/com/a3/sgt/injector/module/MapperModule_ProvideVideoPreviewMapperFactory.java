/*
 * Supplies VideoPreviewMapper instances from MapperModule.provideVideoPreviewMapper, with no
 * dependencies of its own beyond the module.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.detail.VideoPreviewMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideVideoPreviewMapperFactory implements Factory<VideoPreviewMapper> {
  private final MapperModule module;

  public MapperModule_ProvideVideoPreviewMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public VideoPreviewMapper get() {
    // No caching here: each call reaches the module method again.
    return proxyProvideVideoPreviewMapper(module);
  }

  public static MapperModule_ProvideVideoPreviewMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideVideoPreviewMapperFactory(module);
  }

  /**
   * Being static, this lets other code call the module method with the same null check without
   * building a factory; null raises NullPointerException.
   */
  public static VideoPreviewMapper proxyProvideVideoPreviewMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoPreviewMapper());
  }
}
