/*
 * Supplies PageTypeMapper instances to Dagger through MapperModule.providePageTypeMapper. A module
 * is fixed at create time; each get hands it to the static method, which makes the call and
 * rejects a null result.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.page.PageTypeMapper;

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
public final class MapperModule_ProvidePageTypeMapperFactory implements Factory<PageTypeMapper>
  {
  // Module used to build each returned mapper.
  private final MapperModule module;

  public MapperModule_ProvidePageTypeMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public PageTypeMapper get() {
    // Delegates to the static method so that the null check is applied in one place.
    return providePageTypeMapper(module);
  }

  public static MapperModule_ProvidePageTypeMapperFactory create(MapperModule module) {
    return new MapperModule_ProvidePageTypeMapperFactory(module);
  }

  // A null from the module becomes a NullPointerException here.
  public static PageTypeMapper providePageTypeMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePageTypeMapper());
  }
}
