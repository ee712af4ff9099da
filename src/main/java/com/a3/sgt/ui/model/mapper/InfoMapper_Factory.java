/*
 * Dagger factory that creates InfoMapper, which needs no dependencies, so get simply calls
 * newInstance.
 */
package com.a3.sgt.ui.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InfoMapper_Factory implements Factory<InfoMapper> {
  @Override
  public InfoMapper get() {
    return newInstance();
  }

  public static InfoMapper newInstance() {
    return new InfoMapper();
  }

  /**
   * Holder idiom: the single factory instance is created only when this nested class is first
   * loaded.
   */
  private static final class InstanceHolder {
    static final InfoMapper_Factory INSTANCE = new InfoMapper_Factory();
  }
}
