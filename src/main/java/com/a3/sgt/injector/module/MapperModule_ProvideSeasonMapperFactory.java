/*
 * Supplies SeasonMapper instances by delegating to MapperModule.provideSeasonMapper. The factory
 * keeps only the module; each get call goes through the static proxy, which invokes the module
 * method and rejects a null result.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.detail.SeasonMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvideSeasonMapperFactory implements Factory<SeasonMapper> {
  private final MapperModule module;

  public MapperModule_ProvideSeasonMapperFactory(MapperModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so every call runs provideSeasonMapper again and returns whatever that
   * method builds.
   */
  @Override
  public SeasonMapper get() {
    return proxyProvideSeasonMapper(module);
  }

  public static MapperModule_ProvideSeasonMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideSeasonMapperFactory(module);
  }

  /**
   * Static so a caller holding a module can get the mapper without a factory; a null return throws
   * NullPointerException instead of reaching the injection site.
   */
  public static SeasonMapper proxyProvideSeasonMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeasonMapper());
  }
}
