/*
 * Supplies ChannelPropertyMapper instances for dependency injection by delegating to
 * MapperModule.provideChannelPropertyMapper. The factory keeps the module it was built with, and
 * each get() call goes through the static proxy, which rejects a null result from the module.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.page.ChannelPropertyMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideChannelPropertyMapperFactory implements Factory<ChannelPropertyMapper> {
  private final MapperModule module;

  public MapperModule_ProvideChannelPropertyMapperFactory(MapperModule module) {
    this.module = module;
  }

  public static MapperModule_ProvideChannelPropertyMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideChannelPropertyMapperFactory(module);
  }

  public static ChannelPropertyMapper proxyProvideChannelPropertyMapper(MapperModule instance) {
    // checkNotNullFromProvides throws NullPointerException instead of letting a null mapper reach
    // injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelPropertyMapper());
  }

  @Override
  public ChannelPropertyMapper get() {
    return proxyProvideChannelPropertyMapper(module);
  }
}
