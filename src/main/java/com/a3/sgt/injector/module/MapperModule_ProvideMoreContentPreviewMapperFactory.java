/*
 * Supplies MoreContentPreviewMapper instances by calling
 * MapperModule.provideMoreContentPreviewMapper, which takes no arguments, through the static proxy
 * on each get(). The factory stores only the module it was created with.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.data.model.mapper.MoreContentPreviewMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideMoreContentPreviewMapperFactory implements Factory<MoreContentPreviewMapper> {
  private final MapperModule module;

  public MapperModule_ProvideMoreContentPreviewMapperFactory(MapperModule module) {
    this.module = module;
  }

  public static MapperModule_ProvideMoreContentPreviewMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideMoreContentPreviewMapperFactory(module);
  }

  public static MoreContentPreviewMapper proxyProvideMoreContentPreviewMapper(MapperModule instance) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so injected
    // code never sees a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideMoreContentPreviewMapper());
  }

  @Override
  public MoreContentPreviewMapper get() {
    // The module method runs again on every call, since this factory caches nothing.
    return proxyProvideMoreContentPreviewMapper(module);
  }
}
