/*
 * Supplies UiEventMapper instances: each get() goes through the static proxy to
 * MapperModule.provideUiEventMapper, and the result is checked for null before it is returned.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.event.UiEventMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideUiEventMapperFactory implements Factory<UiEventMapper> {
  /**
   * Module whose provider method is invoked on every get(); the factory keeps no copy of earlier
   * results.
   */
  private final MapperModule module;

  public MapperModule_ProvideUiEventMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public UiEventMapper get() {
    return proxyProvideUiEventMapper(module);
  }

  public static MapperModule_ProvideUiEventMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideUiEventMapperFactory(module);
  }

  public static UiEventMapper proxyProvideUiEventMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUiEventMapper());
  }
}
