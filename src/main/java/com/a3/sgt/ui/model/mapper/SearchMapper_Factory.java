/*
 * Supplies SearchMapper instances to Dagger. Each one combines a visibility-type mapper and an
 * entity-type mapper imported from other packages with the ticket and channel mappers from this
 * package. The factory is built through create() or the constructor, which only store the four
 * providers. get() reads each provider once and passes the values to newInstance, which calls the
 * SearchMapper constructor.
 */
package com.a3.sgt.ui.model.mapper;

import com.a3.sgt.data.util.VisibilityTypeMapper;
import com.a3.sgt.ui.navigation.EntityTypeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchMapper_Factory implements Factory<SearchMapper> {
  private Provider<VisibilityTypeMapper> visibilityTypeMapperProvider;

  private Provider<TicketMapper> ticketMapperProvider;

  private Provider<ChannelMapper> channelMapperProvider;

  private Provider<EntityTypeMapper> entityTypeMapperProvider;

  public SearchMapper_Factory(Provider<VisibilityTypeMapper> visibilityTypeMapperProvider,
      Provider<TicketMapper> ticketMapperProvider, Provider<ChannelMapper> channelMapperProvider,
      Provider<EntityTypeMapper> entityTypeMapperProvider) {
    // No provider is called here, so the dependencies are resolved lazily on the first get() call.
    this.visibilityTypeMapperProvider = visibilityTypeMapperProvider;
    this.ticketMapperProvider = ticketMapperProvider;
    this.channelMapperProvider = channelMapperProvider;
    this.entityTypeMapperProvider = entityTypeMapperProvider;
  }

  public static SearchMapper_Factory create(
      Provider<VisibilityTypeMapper> visibilityTypeMapperProvider,
      Provider<TicketMapper> ticketMapperProvider, Provider<ChannelMapper> channelMapperProvider,
      Provider<EntityTypeMapper> entityTypeMapperProvider) {
    return new SearchMapper_Factory(visibilityTypeMapperProvider, ticketMapperProvider, channelMapperProvider, entityTypeMapperProvider);
  }

  @Override
  public SearchMapper get() {
    // Providers are read left to right, and every call returns a new SearchMapper.
    return newInstance(visibilityTypeMapperProvider.get(), ticketMapperProvider.get(), channelMapperProvider.get(), entityTypeMapperProvider.get());
  }

  public static SearchMapper newInstance(VisibilityTypeMapper visibilityTypeMapper,
      TicketMapper ticketMapper, ChannelMapper channelMapper, EntityTypeMapper entityTypeMapper) {
    // Can be called directly with mappers that are already built, skipping the providers.
    return new SearchMapper(visibilityTypeMapper, ticketMapper, channelMapper, entityTypeMapper);
  }
}
