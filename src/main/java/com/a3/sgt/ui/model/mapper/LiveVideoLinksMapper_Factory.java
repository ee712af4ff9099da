/*
 * Dagger factory for LiveVideoLinksMapper: create wraps the ChannelMapper provider, and each get()
 * reads that provider and builds a new mapper through newInstance.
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
public final class LiveVideoLinksMapper_Factory implements Factory<LiveVideoLinksMapper> {
  private final Provider<ChannelMapper> channelMapperProvider;

  public LiveVideoLinksMapper_Factory(Provider<ChannelMapper> channelMapperProvider) {
    this.channelMapperProvider = channelMapperProvider;
  }

  // A new LiveVideoLinksMapper is built on every call; whether the ChannelMapper is shared depends
  // on its provider.
  @Override
  public LiveVideoLinksMapper get() {
    return newInstance(channelMapperProvider.get());
  }

  public static LiveVideoLinksMapper_Factory create(Provider<ChannelMapper> channelMapperProvider) {
    return new LiveVideoLinksMapper_Factory(channelMapperProvider);
  }

  // Direct construction path for when a ChannelMapper is already at hand.
  public static LiveVideoLinksMapper newInstance(ChannelMapper channelMapper) {
    return new LiveVideoLinksMapper(channelMapper);
  }
}
