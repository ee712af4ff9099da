/*
 * Dagger factory for HMSServicesImpl, which takes no arguments; get builds a new instance on every
 * call.
 */
package com.velrilix.atresplayercore.data.repository.shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HMSServicesImpl_Factory implements Factory<HMSServicesImpl> {
  @Override
  public HMSServicesImpl get() {
    return newInstance();
  }

  public static HMSServicesImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HMSServicesImpl newInstance() {
    return new HMSServicesImpl();
  }

  /**
   * Lazy holder: the single factory instance is created when create first touches this class, and
   * class initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final HMSServicesImpl_Factory INSTANCE = new HMSServicesImpl_Factory();
  }
}
