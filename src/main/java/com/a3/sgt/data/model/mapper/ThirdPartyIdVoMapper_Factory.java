/*
 * Dagger factory for ThirdPartyIdVoMapper: create() hands out one shared factory, and each get()
 * builds a new mapper through newInstance().
 */
package com.a3.sgt.data.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThirdPartyIdVoMapper_Factory implements Factory<ThirdPartyIdVoMapper> {
  @Override
  public ThirdPartyIdVoMapper get() {
    return newInstance();
  }

  public static ThirdPartyIdVoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThirdPartyIdVoMapper newInstance() {
    return new ThirdPartyIdVoMapper();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the shared factory
   * is built lazily and once.
   */
  private static final class InstanceHolder {
    static final ThirdPartyIdVoMapper_Factory INSTANCE = new ThirdPartyIdVoMapper_Factory();
  }
}
