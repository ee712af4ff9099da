/*
 * Supplies ChannelPropertyBOMapper objects to Dagger: create hands out one shared factory, and
 * that factory's get forwards to newInstance, which builds a new argument-free mapper per call.
 */
package com.velrilix.atresplayercore.usecase.mapper;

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
public final class ChannelPropertyBOMapper_Factory implements Factory<ChannelPropertyBOMapper> {
  @Override
  public ChannelPropertyBOMapper get() {
    return newInstance();
  }

  // INSTANCE is built when InstanceHolder first loads, so every call returns the same factory.
  public static ChannelPropertyBOMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelPropertyBOMapper newInstance() {
    return new ChannelPropertyBOMapper();
  }

  private static final class InstanceHolder {
    static final ChannelPropertyBOMapper_Factory INSTANCE = new ChannelPropertyBOMapper_Factory();
  }
}
