/*
 * Dagger factory for ContentViewMapper. The static create method builds an empty factory and then
 * sets both provider fields. Each get call takes one ChannelMapper and one TicketMapper from those
 * providers and passes them to newInstance. So get needs create to have been used first, or the
 * fields are still null.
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
public final class ContentViewMapper_Factory implements Factory<ContentViewMapper> {
  private Provider<ChannelMapper> channelMapperProvider;

  private Provider<TicketMapper> ticketMapperProvider;

  // Fills the fields after construction instead of through a constructor, because this class has
  // only the implicit no-argument one.
  public static ContentViewMapper_Factory create(Provider<ChannelMapper> channelMapperProvider,
      Provider<TicketMapper> ticketMapperProvider) {
    ContentViewMapper_Factory factory = new ContentViewMapper_Factory();
    factory.channelMapperProvider = channelMapperProvider;
    factory.ticketMapperProvider = ticketMapperProvider;
    return factory;
  }

  @Override
  public ContentViewMapper get() {
    return newInstance(channelMapperProvider.get(), ticketMapperProvider.get());
  }

  // Builds the mapper directly from ready instances, with no providers involved.
  public static ContentViewMapper newInstance(ChannelMapper channelMapper,
      TicketMapper ticketMapper) {
    return new ContentViewMapper(channelMapper, ticketMapper);
  }
}
