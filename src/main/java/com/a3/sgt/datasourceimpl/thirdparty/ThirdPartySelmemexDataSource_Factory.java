/*
 * Supplies ThirdPartySelmemexDataSource through its no-argument constructor. get() delegates to
 * newInstance, so each call returns a new object, and the factory holds no dependencies.
 */
package com.a3.sgt.datasourceimpl.thirdparty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThirdPartySelmemexDataSource_Factory implements Factory<ThirdPartySelmemexDataSource> {
  @Override
  public ThirdPartySelmemexDataSource get() {
    return newInstance();
  }

  public static ThirdPartySelmemexDataSource newInstance() {
    return new ThirdPartySelmemexDataSource();
  }

  private static final class InstanceHolder {
    static final ThirdPartySelmemexDataSource_Factory INSTANCE = new ThirdPartySelmemexDataSource_Factory();
  }
}
