/*
 * Supplies UserDataMapper objects for Dagger. The mapper has no dependencies, so create returns
 * one shared factory and get constructs a new mapper on every call.
 */
package com.velrilix.atresplayercore.usecase.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserDataMapper_Factory implements Factory<UserDataMapper> {
  @Override
  public UserDataMapper get() {
    return newInstance();
  }

  public static UserDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserDataMapper newInstance() {
    return new UserDataMapper();
  }

  /**
   * The JVM creates INSTANCE lazily, once, when create first reads it.
   */
  private static final class InstanceHolder {
    private static final UserDataMapper_Factory INSTANCE = new UserDataMapper_Factory();
  }
}
