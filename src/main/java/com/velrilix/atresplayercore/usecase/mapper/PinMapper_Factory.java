/*
 * Supplies PinMapper objects for Dagger: create returns a shared factory with no dependencies, and
 * get builds a new mapper per call.
 */
package com.velrilix.atresplayercore.usecase.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PinMapper_Factory implements Factory<PinMapper> {
  @Override
  public PinMapper get() {
    return newInstance();
  }

  public static PinMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PinMapper newInstance() {
    return new PinMapper();
  }

  /**
   * The JVM initializes INSTANCE lazily, the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final PinMapper_Factory INSTANCE = new PinMapper_Factory();
  }
}
