/*
 * Produces RowTypeMapper values for Dagger via MapperModule.provideRowTypeMapper. The type is also
 * an input of the RowMapper factory. get hands the module stored by create to the static method,
 * which null-checks the mapper.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.row.RowTypeMapper;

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
public final class MapperModule_ProvideRowTypeMapperFactory implements Factory<RowTypeMapper>
  {
  // Module that constructs the type mapper; set once.
  private final MapperModule module;

  public MapperModule_ProvideRowTypeMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public RowTypeMapper get() {
    // Every call runs the module method again because no instance is kept here.
    return provideRowTypeMapper(module);
  }

  public static MapperModule_ProvideRowTypeMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideRowTypeMapperFactory(module);
  }

  // A null return from the module is turned into NullPointerException.
  public static RowTypeMapper provideRowTypeMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRowTypeMapper());
  }
}
