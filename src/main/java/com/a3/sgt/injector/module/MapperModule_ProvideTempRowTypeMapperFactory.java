/*
 * Supplies TempRowTypeMapper instances by calling MapperModule.provideTempRowTypeMapper, which
 * needs no dependencies. Each get goes through the static proxy, which rejects a null.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.row.temp.TempRowTypeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvideTempRowTypeMapperFactory implements Factory<TempRowTypeMapper> {
  private final MapperModule module;

  public MapperModule_ProvideTempRowTypeMapperFactory(MapperModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module anew; this class holds no instance between calls.
   */
  @Override
  public TempRowTypeMapper get() {
    return proxyProvideTempRowTypeMapper(module);
  }

  public static MapperModule_ProvideTempRowTypeMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideTempRowTypeMapperFactory(module);
  }

  /**
   * Works without a factory when a module is at hand; a null return becomes a
   * NullPointerException.
   */
  public static TempRowTypeMapper proxyProvideTempRowTypeMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTempRowTypeMapper());
  }
}
