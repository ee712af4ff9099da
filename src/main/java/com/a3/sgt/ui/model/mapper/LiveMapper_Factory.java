/*
 * Builds LiveMapper objects for dependency injection. The factory holds one provider for each
 * constructor dependency, and each get() call pulls a channel, image and ticket mapper from them.
 * It then passes them to newInstance, which calls the LiveMapper constructor. The constructor and
 * create only store the providers, so no dependency is resolved until get() runs.
 */
package com.a3.sgt.ui.model.mapper;

import com.a3.sgt.data.model.mapper.ImageMapper;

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
public final class LiveMapper_Factory implements Factory<LiveMapper> {
  private Provider<ChannelMapper> channelMapperProvider;

  private Provider<ImageMapper> imageMapperProvider;

  private Provider<TicketMapper> ticketMapperProvider;

  public LiveMapper_Factory(Provider<ChannelMapper> channelMapperProvider,
      Provider<ImageMapper> imageMapperProvider, Provider<TicketMapper> ticketMapperProvider) {
    this.channelMapperProvider = channelMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.ticketMapperProvider = ticketMapperProvider;
  }

  public static LiveMapper_Factory create(Provider<ChannelMapper> channelMapperProvider,
      Provider<ImageMapper> imageMapperProvider, Provider<TicketMapper> ticketMapperProvider) {
    return new LiveMapper_Factory(channelMapperProvider, imageMapperProvider, ticketMapperProvider);
  }

  @Override
  public LiveMapper get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // and each call yields a new LiveMapper.
    return newInstance(channelMapperProvider.get(), imageMapperProvider.get(), ticketMapperProvider.get());
  }

  public static LiveMapper newInstance(ChannelMapper channelMapper, ImageMapper imageMapper,
      TicketMapper ticketMapper) {
    return new LiveMapper(channelMapper, imageMapper, ticketMapper);
  }
}
