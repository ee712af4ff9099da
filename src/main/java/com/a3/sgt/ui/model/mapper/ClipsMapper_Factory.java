/*
 * Supplies ClipsMapper objects to Dagger by pulling a ChannelMapper and a TicketMapper from two
 * stored providers and handing them to the ClipsMapper constructor. Whether these collaborators
 * are shared between mappers depends on how their providers are scoped.
 */
package com.a3.sgt.ui.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ClipsMapper_Factory implements Factory<ClipsMapper> {
  private Provider<ChannelMapper> channelMapperProvider;

  private Provider<TicketMapper> ticketMapperProvider;

  public ClipsMapper_Factory(Provider<ChannelMapper> channelMapperProvider,
                             Provider<TicketMapper> ticketMapperProvider) {
    this.channelMapperProvider = channelMapperProvider;
    this.ticketMapperProvider = ticketMapperProvider;
  }

  public static ClipsMapper_Factory create(Provider<ChannelMapper> channelMapperProvider,
                                           Provider<TicketMapper> ticketMapperProvider) {
    return new ClipsMapper_Factory(channelMapperProvider, ticketMapperProvider);
  }

  @Override
  public ClipsMapper get() {
    // The factory caches nothing, so each get call creates a new ClipsMapper and asks the channel
    // provider before the ticket provider.
    return newInstance(channelMapperProvider.get(), ticketMapperProvider.get());
  }

  public static ClipsMapper newInstance(ChannelMapper channelMapper,
                                        TicketMapper ticketMapper) {
    // This is the same construction path that get uses, with no providers involved.
    return new ClipsMapper(channelMapper, ticketMapper);
  }
}
