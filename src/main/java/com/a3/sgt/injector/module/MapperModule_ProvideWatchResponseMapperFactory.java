/*
 * Supplies WatchResponseMapper instances built by MapperModule from an ImageMapper and a
 * TicketMapper. The factory stores the module and one provider per dependency. get() pulls both
 * dependencies, then hands them to the static proxy, which calls the module method and rejects
 * null.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.detail.WatchResponseMapper;
import com.a3.sgt.redesign.mapper.shared.ImageMapper;
import com.a3.sgt.redesign.mapper.shared.TicketMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideWatchResponseMapperFactory implements Factory<WatchResponseMapper> {
  private final MapperModule module;

  /**
   * Consulted anew on every get(); any sharing of the ImageMapper comes from this provider's own
   * scoping.
   */
  private final Provider<ImageMapper> imageMapperProvider;

  private final Provider<TicketMapper> ticketMapperProvider;

  public MapperModule_ProvideWatchResponseMapperFactory(MapperModule module,
      Provider<ImageMapper> imageMapperProvider, Provider<TicketMapper> ticketMapperProvider) {
    this.module = module;
    this.imageMapperProvider = imageMapperProvider;
    this.ticketMapperProvider = ticketMapperProvider;
  }

  @Override
  public WatchResponseMapper get() {
    // Arguments are evaluated left to right, so the image mapper is obtained before the ticket
    // mapper, each once per call.
    return proxyProvideWatchResponseMapper(module, imageMapperProvider.get(), ticketMapperProvider.get());
  }

  public static MapperModule_ProvideWatchResponseMapperFactory create(MapperModule module,
      Provider<ImageMapper> imageMapperProvider, Provider<TicketMapper> ticketMapperProvider) {
    return new MapperModule_ProvideWatchResponseMapperFactory(module, imageMapperProvider, ticketMapperProvider);
  }

  public static WatchResponseMapper proxyProvideWatchResponseMapper(MapperModule instance,
      ImageMapper imageMapper, TicketMapper ticketMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideWatchResponseMapper(imageMapper, ticketMapper));
  }
}
