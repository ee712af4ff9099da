/*
 * Supplies ProgrammingTabMapper instances to Dagger from a single channel-mapper provider, which
 * is stored at construction and read on each get() call.
 */
package com.a3.sgt.ui.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProgrammingTabMapper_Factory implements Factory<ProgrammingTabMapper> {
  private Provider<ChannelMapper> channelMapperProvider;

  public ProgrammingTabMapper_Factory(Provider<ChannelMapper> channelMapperProvider) {
    this.channelMapperProvider = channelMapperProvider;
  }

  @Override
  public ProgrammingTabMapper get() {
    return newInstance(channelMapperProvider.get());
  }

  /**
   * Creates a fresh ProgrammingTabMapper from the given channel mapper without going through any
   * provider.
   */
  public static ProgrammingTabMapper newInstance(ChannelMapper channelMapper) {
    return new ProgrammingTabMapper(channelMapper);
  }
}
