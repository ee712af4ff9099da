/*
 * Dagger factory for ChannelMapper, which has no dependencies to inject.
 */
package com.a3.sgt.ui.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ChannelMapper_Factory implements Factory<ChannelMapper> {
  @Override
  public ChannelMapper get() {
    return newInstance();
  }

  // Returns the one shared factory, created lazily when InstanceHolder is first loaded.
  public static ChannelMapper_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  // Creates a new ChannelMapper on every call; mappers are not cached.
  public static ChannelMapper newInstance() {
    return new ChannelMapper();
  }

  private static final class InstanceHolder {
    static final ChannelMapper_Factory INSTANCE = new ChannelMapper_Factory();
  }
}
