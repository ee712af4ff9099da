/*
 * Supplies TempVisibilityMapper instances for injection by asking a MapperModule for one on every
 * request. The factory holds only the module and checks that the result is not null.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.row.temp.TempVisibilityMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideTempVisibilityMapperFactory implements Factory<TempVisibilityMapper> {
  private final MapperModule module;

  public MapperModule_ProvideTempVisibilityMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public TempVisibilityMapper get() {
    return proxyProvideTempVisibilityMapper(module);
  }

  public static MapperModule_ProvideTempVisibilityMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideTempVisibilityMapperFactory(module);
  }

  public static TempVisibilityMapper proxyProvideTempVisibilityMapper(MapperModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideTempVisibilityMapper());
  }
}
