/*
 * Dagger factory that supplies HighlightMapper from providers of its channel, ticket and
 * aggregator-type mappers. create only wraps the providers. get asks each provider for a value on
 * every call and passes the values to newInstance, which calls the HighlightMapper constructor, so
 * each get returns a new mapper.
 */
package com.a3.sgt.ui.model.mapper;

import com.a3.sgt.redesign.mapper.detail.aggregator.AggregatorTypeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighlightMapper_Factory implements Factory<HighlightMapper> {
  private Provider<ChannelMapper> channelMapperProvider;

  private Provider<TicketMapper> ticketMapperProvider;

  private Provider<AggregatorTypeMapper> aggregatorTypeMapperProvider;

  public HighlightMapper_Factory(
      Provider<ChannelMapper> channelMapperProvider,
      Provider<TicketMapper> ticketMapperProvider,
      Provider<AggregatorTypeMapper> aggregatorTypeMapperProvider) {
    this.channelMapperProvider = channelMapperProvider;
    this.ticketMapperProvider = ticketMapperProvider;
    this.aggregatorTypeMapperProvider = aggregatorTypeMapperProvider;
  }

  /**
   * Static equivalent of the public constructor.
   */
  public static HighlightMapper_Factory create(
      Provider<ChannelMapper> channelMapperProvider,
      Provider<TicketMapper> ticketMapperProvider,
      Provider<AggregatorTypeMapper> aggregatorTypeMapperProvider) {
    return new HighlightMapper_Factory(channelMapperProvider, ticketMapperProvider, aggregatorTypeMapperProvider);
  }

  @Override
  public HighlightMapper get() {
    return newInstance(
        channelMapperProvider.get(),
        ticketMapperProvider.get(),
        aggregatorTypeMapperProvider.get());
  }

  /**
   * Builds the mapper from already-resolved dependencies without using providers. The arguments
   * follow the HighlightMapper constructor order: channel, ticket, aggregator type.
   */
  public static HighlightMapper newInstance(
      ChannelMapper channelMapper,
      TicketMapper ticketMapper,
      AggregatorTypeMapper aggregatorTypeMapper) {
    return new HighlightMapper(channelMapper, ticketMapper, aggregatorTypeMapper);
  }
}
