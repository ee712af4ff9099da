/*
 * Supplies ErrorEventMapper instances by calling MapperModule.provideErrorEventMapper, which needs
 * no other dependencies. get() goes through the static proxy, so a null from the module fails at
 * once.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.event.ErrorEventMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideErrorEventMapperFactory implements Factory<ErrorEventMapper> {
  private final MapperModule module;

  public MapperModule_ProvideErrorEventMapperFactory(MapperModule module) {
    this.module = module;
  }

  public static MapperModule_ProvideErrorEventMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideErrorEventMapperFactory(module);
  }

  public static ErrorEventMapper proxyProvideErrorEventMapper(MapperModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // injected code never receives a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorEventMapper());
  }

  @Override
  public ErrorEventMapper get() {
    return proxyProvideErrorEventMapper(module);
  }
}
