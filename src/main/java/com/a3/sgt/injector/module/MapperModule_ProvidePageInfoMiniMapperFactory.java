/*
 * Produces PageInfoMiniMapper values for Dagger by calling MapperModule.providePageInfoMiniMapper.
 * The same type is also an input of the RowMapper factory. Here get passes the stored module to
 * the static method, which validates the result.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.shared.PageInfoMiniMapper;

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
public final class MapperModule_ProvidePageInfoMiniMapperFactory implements Factory<PageInfoMiniMapper>
  {
  // Module that creates the mapper; set once.
  private final MapperModule module;

  public MapperModule_ProvidePageInfoMiniMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public PageInfoMiniMapper get() {
    // Every call reaches the module, since the factory caches nothing.
    return providePageInfoMiniMapper(module);
  }

  public static MapperModule_ProvidePageInfoMiniMapperFactory create(MapperModule module) {
    return new MapperModule_ProvidePageInfoMiniMapperFactory(module);
  }

  // Throws NullPointerException when the module produces null, keeping null out of dependents such
  // as RowMapper.
  public static PageInfoMiniMapper providePageInfoMiniMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePageInfoMiniMapper());
  }
}
