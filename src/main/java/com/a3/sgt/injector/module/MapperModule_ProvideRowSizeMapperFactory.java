/*
 * Supplies RowSizeMapper instances to Dagger via MapperModule.provideRowSizeMapper. The same type
 * also feeds the RowMapper factory. get passes the module kept from create to the static method,
 * which checks the result for null.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.row.RowSizeMapper;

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
public final class MapperModule_ProvideRowSizeMapperFactory implements Factory<RowSizeMapper>
  {
  // Module that builds the size mapper; fixed at construction.
  private final MapperModule module;

  public MapperModule_ProvideRowSizeMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public RowSizeMapper get() {
    // Each call asks the module again; nothing is cached in this factory.
    return provideRowSizeMapper(module);
  }

  public static MapperModule_ProvideRowSizeMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideRowSizeMapperFactory(module);
  }

  // Throws NullPointerException if the module returns null.
  public static RowSizeMapper provideRowSizeMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRowSizeMapper());
  }
}
