/*
 * Supplies ParentalControlMapper objects for Dagger. Nothing is injected, so create returns one
 * shared factory and each get call goes through newInstance to build a new mapper.
 */
package com.velrilix.atresplayercore.usecase.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParentalControlMapper_Factory implements Factory<ParentalControlMapper> {
  @Override
  public ParentalControlMapper get() {
    return newInstance();
  }

  public static ParentalControlMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParentalControlMapper newInstance() {
    return new ParentalControlMapper();
  }

  /**
   * Lazy holder: INSTANCE is created by the JVM on first access from create.
   */
  private static final class InstanceHolder {
    private static final ParentalControlMapper_Factory INSTANCE = new ParentalControlMapper_Factory();
  }
}
