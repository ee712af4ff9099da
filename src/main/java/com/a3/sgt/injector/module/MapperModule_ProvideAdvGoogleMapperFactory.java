/*
 * Supplies an AdvGoogleMapper by calling provideAdvGoogleMapper on the MapperModule it was built
 * with; the mapper needs no other dependencies, so the module is its only field.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.shared.AdvGoogleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvideAdvGoogleMapperFactory
    implements Factory<AdvGoogleMapper> {
  private final MapperModule module;

  public MapperModule_ProvideAdvGoogleMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public AdvGoogleMapper get() {
    // Each call goes back to the module, so repeated gets return whatever the module yields each
    // time, never a value stored here.
    return proxyProvideAdvGoogleMapper(module);
  }

  public static MapperModule_ProvideAdvGoogleMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideAdvGoogleMapperFactory(module);
  }

  /** Proxies {@link MapperModule#provideAdvGoogleMapper()}. */
  public static AdvGoogleMapper proxyProvideAdvGoogleMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdvGoogleMapper());
  }
}
