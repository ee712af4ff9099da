/*
 * Yields OnClickEventMapper objects for Dagger by invoking MapperModule.provideOnClickEventMapper.
 * The module passed to create is kept and used by every get, which goes through the static
 * null-checking method.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.event.OnClickEventMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_ProvideOnClickEventMapperFactory implements Factory<OnClickEventMapper>
  {
  // Module supplying the mapper; final, so one factory always uses the same module.
  private final MapperModule module;

  public MapperModule_ProvideOnClickEventMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public OnClickEventMapper get() {
    // Results are not cached; caching would have to come from the module or the graph.
    return provideOnClickEventMapper(module);
  }

  public static MapperModule_ProvideOnClickEventMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideOnClickEventMapperFactory(module);
  }

  // NullPointerException is thrown here when the module returns null.
  public static OnClickEventMapper provideOnClickEventMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnClickEventMapper());
  }
}
