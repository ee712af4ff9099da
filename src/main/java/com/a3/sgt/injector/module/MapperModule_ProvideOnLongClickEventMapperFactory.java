/*
 * Supplies OnLongClickEventMapper instances to Dagger through
 * MapperModule.provideOnLongClickEventMapper. A factory made by create holds the module, and get
 * routes the module through the static method, which calls it and rejects null.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.event.OnLongClickEventMapper;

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
public final class MapperModule_ProvideOnLongClickEventMapperFactory implements Factory<OnLongClickEventMapper>
  {
  // Module used by get; assigned once in the constructor.
  private final MapperModule module;

  public MapperModule_ProvideOnLongClickEventMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public OnLongClickEventMapper get() {
    // Runs the module's provide method on every call; this factory itself holds no mapper.
    return provideOnLongClickEventMapper(module);
  }

  public static MapperModule_ProvideOnLongClickEventMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideOnLongClickEventMapperFactory(module);
  }

  // Lets code with only a module obtain the mapper; a null result raises NullPointerException.
  public static OnLongClickEventMapper provideOnLongClickEventMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnLongClickEventMapper());
  }
}
