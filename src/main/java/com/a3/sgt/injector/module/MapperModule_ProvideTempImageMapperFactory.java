/*
 * Supplies TempImageMapper instances by calling MapperModule.provideTempImageMapper, which takes
 * no arguments. Each get goes through the static proxy, which rejects a null result.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.row.temp.TempImageMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvideTempImageMapperFactory implements Factory<TempImageMapper> {
  private final MapperModule module;

  public MapperModule_ProvideTempImageMapperFactory(MapperModule module) {
    this.module = module;
  }

  /**
   * This factory does not cache, so each call runs the module method again.
   */
  @Override
  public TempImageMapper get() {
    return proxyProvideTempImageMapper(module);
  }

  public static MapperModule_ProvideTempImageMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideTempImageMapperFactory(module);
  }

  /**
   * Also used by callers that hold only the module; a null return becomes a NullPointerException.
   */
  public static TempImageMapper proxyProvideTempImageMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTempImageMapper());
  }
}
