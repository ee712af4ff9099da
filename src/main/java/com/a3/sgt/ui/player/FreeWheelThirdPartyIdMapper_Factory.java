/*
 * Supplies FreeWheelThirdPartyIdMapper objects: get delegates to newInstance, which calls the
 * no-argument constructor, so each call returns a new mapper and the factory holds no state.
 */
package com.a3.sgt.ui.player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class FreeWheelThirdPartyIdMapper_Factory implements Factory<FreeWheelThirdPartyIdMapper> {
  @Override
  public FreeWheelThirdPartyIdMapper get() {
    return newInstance();
  }
  
  public static FreeWheelThirdPartyIdMapper newInstance() {
    return new FreeWheelThirdPartyIdMapper();
  }
  
  /**
   * INSTANCE is created only when first read, through the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    static final FreeWheelThirdPartyIdMapper_Factory INSTANCE = new FreeWheelThirdPartyIdMapper_Factory();
  }
}
