/*
 * Creates FollowViewMapper objects for Dagger. create() hands out one shared factory, while get()
 * and newInstance() build a new mapper each time.
 */
package com.a3.sgt.ui.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FollowViewMapper_Factory implements Factory<FollowViewMapper> {
  @Override
  public FollowViewMapper get() {
    return newInstance();
  }

  public static FollowViewMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FollowViewMapper newInstance() {
    return new FollowViewMapper();
  }

  // Initialization-on-demand holder: INSTANCE is created when create() first touches this class.
  private static final class InstanceHolder {
    static final FollowViewMapper_Factory INSTANCE = new FollowViewMapper_Factory();
  }
}
