/*
 * Hands NavigateEventMapper instances to the Dagger graph by calling
 * MapperModule.provideNavigateEventMapper; create wraps a module, and each get sends that module
 * through the static provide method, which checks the result.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.event.NavigateEventMapper;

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
public final class MapperModule_ProvideNavigateEventMapperFactory implements Factory<NavigateEventMapper>
  {
  // Module that builds every mapper this factory returns; set once by the constructor.
  private final MapperModule module;

  public MapperModule_ProvideNavigateEventMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NavigateEventMapper get() {
    // No instance is cached here, so each call asks the module again.
    return provideNavigateEventMapper(module);
  }

  public static MapperModule_ProvideNavigateEventMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNavigateEventMapperFactory(module);
  }

  // Static, so the mapper can be built from a module without a factory; checkNotNullFromProvides
  // throws NullPointerException when the module returns null.
  public static NavigateEventMapper provideNavigateEventMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigateEventMapper());
  }
}
