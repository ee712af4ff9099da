/*
 * Supplies TicketMapper instances by delegating each get() to MapperModule.provideTicketMapper and
 * rejecting a null result.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.shared.TicketMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideTicketMapperFactory implements Factory<TicketMapper> {
  private final MapperModule module;

  public MapperModule_ProvideTicketMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public TicketMapper get() {
    return proxyProvideTicketMapper(module);
  }

  /**
   * Static entry point equivalent to the constructor; the module passed here is the one every
   * later get() uses.
   */
  public static MapperModule_ProvideTicketMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideTicketMapperFactory(module);
  }

  public static TicketMapper proxyProvideTicketMapper(MapperModule instance) {
    // A null return makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketMapper());
  }
}
