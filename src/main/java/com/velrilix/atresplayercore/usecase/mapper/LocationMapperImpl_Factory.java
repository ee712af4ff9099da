/*
 * Supplies LocationMapperImpl objects to Dagger; create returns the single shared factory, and its
 * get builds a new mapper on every call via the argument-free newInstance.
 */
package com.velrilix.atresplayercore.usecase.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationMapperImpl_Factory implements Factory<LocationMapperImpl> {
  @Override
  public LocationMapperImpl get() {
    return newInstance();
  }

  /**
   * Holder idiom: INSTANCE exists only after the first call, then stays the same object.
   */
  public static LocationMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationMapperImpl newInstance() {
    return new LocationMapperImpl();
  }

  private static final class InstanceHolder {
    static final LocationMapperImpl_Factory INSTANCE = new LocationMapperImpl_Factory();
  }
}
