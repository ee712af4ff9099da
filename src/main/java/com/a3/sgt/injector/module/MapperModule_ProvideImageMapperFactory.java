/*
 * Supplies ImageMapper instances by delegating to MapperModule.provideImageMapper, which takes no
 * arguments. get() routes through the static proxy, which guards against a null return.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.shared.ImageMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideImageMapperFactory implements Factory<ImageMapper> {
  private final MapperModule module;

  public MapperModule_ProvideImageMapperFactory(MapperModule module) {
    this.module = module;
  }

  public static MapperModule_ProvideImageMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideImageMapperFactory(module);
  }

  public static ImageMapper proxyProvideImageMapper(MapperModule instance) {
    // A null from the module becomes a NullPointerException here instead of reaching classes that
    // inject ImageMapper.
    return Preconditions.checkNotNullFromProvides(instance.provideImageMapper());
  }

  @Override
  public ImageMapper get() {
    return proxyProvideImageMapper(module);
  }
}
