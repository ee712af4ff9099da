/*
 * Dagger factory for EpisodeMapper, which needs four dependencies: ChannelMapper,
 * VisibilityTypeMapper, TicketMapper and RowMapper. The constructor stores one provider for each.
 * Each get call takes a value from every provider and hands them to newInstance, which calls the
 * EpisodeMapper constructor.
 */
package com.a3.sgt.ui.model.mapper;

import com.a3.sgt.data.util.VisibilityTypeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class EpisodeMapper_Factory implements Factory<EpisodeMapper> {
  private Provider<ChannelMapper> channelMapperProvider;

  private Provider<VisibilityTypeMapper> visibilityTypeMapperProvider;

  private Provider<TicketMapper> ticketMapperProvider;

  private Provider<RowMapper> rowMapperProvider;

  // Providers are stored unresolved. Nothing is fetched from them until get runs.
  public EpisodeMapper_Factory(Provider<ChannelMapper> channelMapperProvider,
      Provider<VisibilityTypeMapper> visibilityTypeMapperProvider,
      Provider<TicketMapper> ticketMapperProvider, Provider<RowMapper> rowMapperProvider) {
    this.channelMapperProvider = channelMapperProvider;
    this.visibilityTypeMapperProvider = visibilityTypeMapperProvider;
    this.ticketMapperProvider = ticketMapperProvider;
    this.rowMapperProvider = rowMapperProvider;
  }

  // Takes a value from each provider on every call, in the order the EpisodeMapper constructor
  // expects them.
  @Override
  public EpisodeMapper get() {
    return newInstance(channelMapperProvider.get(), visibilityTypeMapperProvider.get(),
        ticketMapperProvider.get(), rowMapperProvider.get());
  }

  // Builds the mapper from ready instances, bypassing the providers.
  public static EpisodeMapper newInstance(ChannelMapper channelMapper,
      VisibilityTypeMapper visibilityTypeMapper, TicketMapper ticketMapper, RowMapper rowMapper) {
    return new EpisodeMapper(channelMapper, visibilityTypeMapper, ticketMapper, rowMapper);
  }
}
