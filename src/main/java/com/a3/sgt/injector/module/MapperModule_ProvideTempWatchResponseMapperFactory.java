/*
 * Supplies TempWatchResponseMapper instances by passing a TempTicketMapper, taken from its
 * provider, into MapperModule's provider method. The dependency is fetched at each get(), so
 * whether mappers share a ticket mapper depends on how that provider is scoped.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.detail.temp.TempWatchResponseMapper;
import com.a3.sgt.redesign.mapper.shared.temp.TempTicketMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideTempWatchResponseMapperFactory implements Factory<TempWatchResponseMapper> {
  private final MapperModule module;

  private final Provider<TempTicketMapper> tempTicketMapperProvider;

  public MapperModule_ProvideTempWatchResponseMapperFactory(MapperModule module,
      Provider<TempTicketMapper> tempTicketMapperProvider) {
    this.module = module;
    this.tempTicketMapperProvider = tempTicketMapperProvider;
  }

  @Override
  public TempWatchResponseMapper get() {
    // The ticket mapper is resolved before the module method runs, once per call rather than once
    // per factory.
    return proxyProvideTempWatchResponseMapper(module, tempTicketMapperProvider.get());
  }

  public static MapperModule_ProvideTempWatchResponseMapperFactory create(MapperModule module,
      Provider<TempTicketMapper> tempTicketMapperProvider) {
    return new MapperModule_ProvideTempWatchResponseMapperFactory(module, tempTicketMapperProvider);
  }

  public static TempWatchResponseMapper proxyProvideTempWatchResponseMapper(MapperModule instance,
      TempTicketMapper tempTicketMapper) {
    // Null from the module method raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTempWatchResponseMapper(tempTicketMapper));
  }
}
