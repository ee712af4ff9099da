/*
 * Builds CaptchaUtilsUseCaseImpl objects for Dagger, giving a new instance with no dependencies on
 * each get call.
 */
package com.velrilix.atresplayercore.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CaptchaUtilsUseCaseImpl_Factory implements Factory<CaptchaUtilsUseCaseImpl> {
  @Override
  public CaptchaUtilsUseCaseImpl get() {
    return newInstance();
  }

  /**
   * Returns the same holder instance on every call, so all callers share one stateless factory
   * while get still builds a fresh use case each time.
   */
  public static CaptchaUtilsUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CaptchaUtilsUseCaseImpl newInstance() {
    return new CaptchaUtilsUseCaseImpl();
  }

  private static final class InstanceHolder {
    static final CaptchaUtilsUseCaseImpl_Factory INSTANCE = new CaptchaUtilsUseCaseImpl_Factory();
  }
}
