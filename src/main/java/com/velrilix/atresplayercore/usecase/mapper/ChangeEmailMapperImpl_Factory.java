/*
 * Supplies ChangeEmailMapperImpl objects for Dagger without dependencies, so one shared factory
 * serves every caller and each get call builds a fresh mapper through newInstance.
 */
package com.velrilix.atresplayercore.usecase.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeEmailMapperImpl_Factory implements Factory<ChangeEmailMapperImpl> {
  @Override
  public ChangeEmailMapperImpl get() {
    return newInstance();
  }

  public static ChangeEmailMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangeEmailMapperImpl newInstance() {
    return new ChangeEmailMapperImpl();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final ChangeEmailMapperImpl_Factory INSTANCE = new ChangeEmailMapperImpl_Factory();
  }
}
