/*
 * Supplies EventMapperImpl objects to Dagger; create returns one shared factory, whose get calls
 * newInstance to build a fresh, argument-free mapper each time.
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
public final class EventMapperImpl_Factory implements Factory<EventMapperImpl> {
  @Override
  public EventMapperImpl get() {
    return newInstance();
  }

  // The holder idiom defers building INSTANCE until this first call and reuses it afterwards.
  public static EventMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventMapperImpl newInstance() {
    return new EventMapperImpl();
  }

  private static final class InstanceHolder {
    static final EventMapperImpl_Factory INSTANCE = new EventMapperImpl_Factory();
  }
}
