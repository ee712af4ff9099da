/*
 * Supplies following mappers to the injector. The factory is a singleton reached through create
 * via a lazily loaded holder, while get and newInstance create a mapper per call.
 */
package com.a3.sgt.data.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FollowingMapper_Factory implements Factory<FollowingMapper> {
  @Override
  public FollowingMapper get() {
    return newInstance();
  }

  public static FollowingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FollowingMapper newInstance() {
    return new FollowingMapper();
  }

  private static final class InstanceHolder {
    static final FollowingMapper_Factory INSTANCE = new FollowingMapper_Factory();
  }
}
