/*
 * Supplies FirstAccessMapper objects to Dagger; the constructor needs nothing, so get defers to
 * newInstance and each call gives a new mapper.
 */
package com.velrilix.atresplayercore.usecase.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirstAccessMapper_Factory implements Factory<FirstAccessMapper> {
  @Override
  public FirstAccessMapper get() {
    return newInstance();
  }

  public static FirstAccessMapper newInstance() {
    return new FirstAccessMapper();
  }

  /**
   * One factory object, built lazily on the first load of this nested class.
   */
  private static final class InstanceHolder {
    static final FirstAccessMapper_Factory INSTANCE = new FirstAccessMapper_Factory();
  }
}
