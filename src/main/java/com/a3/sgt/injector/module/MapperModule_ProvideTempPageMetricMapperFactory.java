/*
 * Supplies TempPageMetricMapper instances from the argument-free
 * MapperModule.provideTempPageMetricMapper. Each get calls the static proxy, which throws if the
 * module returns null.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.page.temp.TempPageMetricMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvideTempPageMetricMapperFactory implements Factory<TempPageMetricMapper> {
  private final MapperModule module;

  public MapperModule_ProvideTempPageMetricMapperFactory(MapperModule module) {
    this.module = module;
  }

  /**
   * No caching takes place, so every call builds the mapper through the module again.
   */
  @Override
  public TempPageMetricMapper get() {
    return proxyProvideTempPageMetricMapper(module);
  }

  public static MapperModule_ProvideTempPageMetricMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideTempPageMetricMapperFactory(module);
  }

  /**
   * Usable with only a module instance; a null return turns into a NullPointerException instead of
   * an injected null.
   */
  public static TempPageMetricMapper proxyProvideTempPageMetricMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTempPageMetricMapper());
  }
}
