/*
 * Creates a new AdsHandler on every get call through the no-argument constructor; the factory
 * keeps no state of its own.
 */
package com.a3.sgt.ui.player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class AdsHandler_Factory implements Factory<AdsHandler> {
  @Override
  public AdsHandler get() {
    return newInstance();
  }
  
  public static AdsHandler newInstance() {
    return new AdsHandler();
  }
  
  /**
   * Defers building the shared factory until INSTANCE is first read.
   */
  private static final class InstanceHolder {
    static final AdsHandler_Factory INSTANCE = new AdsHandler_Factory();
  }
}
