/*
 * Injection factory for live grouper view mappers. The factory instance is shared through a nested
 * holder class, and every get call constructs a new mapper with no dependencies.
 */
package com.a3.sgt.data.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrouperLiveViewMapper_Factory implements Factory<GrouperLiveViewMapper> {
  @Override
  public GrouperLiveViewMapper get() {
    return newInstance();
  }

  public static GrouperLiveViewMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GrouperLiveViewMapper newInstance() {
    return new GrouperLiveViewMapper();
  }

  private static final class InstanceHolder {
    static final GrouperLiveViewMapper_Factory INSTANCE = new GrouperLiveViewMapper_Factory();
  }
}
