/*
 * Provides PackagesMapper objects for Dagger. The mapper takes no dependencies, so create reuses
 * one factory and get returns a new mapper on every call.
 */
package com.velrilix.atresplayercore.usecase.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PackagesMapper_Factory implements Factory<PackagesMapper> {
  @Override
  public PackagesMapper get() {
    return newInstance();
  }

  public static PackagesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PackagesMapper newInstance() {
    return new PackagesMapper();
  }

  /**
   * The JVM creates INSTANCE once, when this holder is first touched.
   */
  private static final class InstanceHolder {
    private static final PackagesMapper_Factory INSTANCE = new PackagesMapper_Factory();
  }
}
