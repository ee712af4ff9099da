/*
 * Supplies TempTicketMapper instances from the parameterless MapperModule.provideTempTicketMapper.
 * Each get runs through the static proxy, which throws on a null result.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.shared.temp.TempTicketMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvideTempTicketMapperFactory implements Factory<TempTicketMapper> {
  private final MapperModule module;

  public MapperModule_ProvideTempTicketMapperFactory(MapperModule module) {
    this.module = module;
  }

  /**
   * No instance is kept here, so each call produces whatever the module method returns.
   */
  @Override
  public TempTicketMapper get() {
    return proxyProvideTempTicketMapper(module);
  }

  public static MapperModule_ProvideTempTicketMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideTempTicketMapperFactory(module);
  }

  /**
   * Callable with just a module; a null from provideTempTicketMapper raises NullPointerException.
   */
  public static TempTicketMapper proxyProvideTempTicketMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTempTicketMapper());
  }
}
