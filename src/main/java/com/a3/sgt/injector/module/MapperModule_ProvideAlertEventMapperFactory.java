/*
 * Supplies an AlertEventMapper by delegating to provideAlertEventMapper on the MapperModule passed
 * to the constructor or to create.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.event.AlertEventMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvideAlertEventMapperFactory
    implements Factory<AlertEventMapper> {
  private final MapperModule module;

  public MapperModule_ProvideAlertEventMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public AlertEventMapper get() {
    // Calls the module on each request; the factory keeps no result between calls.
    return proxyProvideAlertEventMapper(module);
  }

  public static MapperModule_ProvideAlertEventMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideAlertEventMapperFactory(module);
  }

  /** Proxies {@link MapperModule#provideAlertEventMapper()}. */
  public static AlertEventMapper proxyProvideAlertEventMapper(MapperModule instance) {
    // If the module returns null this throws, so get either yields a mapper or fails.
    return Preconditions.checkNotNullFromProvides(instance.provideAlertEventMapper());
  }
}
