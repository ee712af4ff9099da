/*
 * Supplies a ChannelMapper by calling provideChannelMapper on the MapperModule it was built with.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.channel.ChannelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvideChannelMapperFactory
    implements Factory<ChannelMapper> {
  private final MapperModule module;

  public MapperModule_ProvideChannelMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public ChannelMapper get() {
    // Nothing is cached, so each get calls the module again.
    return proxyProvideChannelMapper(module);
  }

  public static MapperModule_ProvideChannelMapperFactory create(MapperModule module) {
    // Same as calling the constructor; gives a static way to build the factory from a module.
    return new MapperModule_ProvideChannelMapperFactory(module);
  }

  /** Proxies {@link MapperModule#provideChannelMapper()}. */
  public static ChannelMapper proxyProvideChannelMapper(MapperModule instance) {
    // A null result throws rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelMapper());
  }
}
