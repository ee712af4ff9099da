/*
 * Dagger factory for FormatMapper. It holds ChannelMapper and TicketMapper providers from its
 * constructor. Each get call resolves both and builds the mapper through newInstance.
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
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FormatMapper_Factory implements Factory<FormatMapper> {
  private Provider<ChannelMapper> channelMapperProvider;

  private Provider<TicketMapper> ticketMapperProvider;

  public FormatMapper_Factory(Provider<ChannelMapper> channelMapperProvider,
      Provider<TicketMapper> ticketMapperProvider) {
    this.channelMapperProvider = channelMapperProvider;
    this.ticketMapperProvider = ticketMapperProvider;
  }

  // Fetches both dependencies on every call and passes them to the constructor.
  @Override
  public FormatMapper get() {
    return newInstance(channelMapperProvider.get(), ticketMapperProvider.get());
  }

  // Builds the mapper from already-resolved dependencies.
  public static FormatMapper newInstance(ChannelMapper channelMapper, TicketMapper ticketMapper) {
    return new FormatMapper(channelMapper, ticketMapper);
  }
}
