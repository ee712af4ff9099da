/*
 * Dagger factory for WebJsonObjectUseCaseImpl, which takes no dependencies, so get simply calls
 * newInstance and returns a fresh object each time.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebJsonObjectUseCaseImpl_Factory implements Factory<WebJsonObjectUseCaseImpl> {
  @Override
  public WebJsonObjectUseCaseImpl get() {
    return newInstance();
  }

  public static WebJsonObjectUseCaseImpl newInstance() {
    return new WebJsonObjectUseCaseImpl();
  }

  /**
   * Holder idiom for a single factory instance; the JVM runs this initializer once, the first time
   * the holder class is used.
   */
  private static final class InstanceHolder {
    static final WebJsonObjectUseCaseImpl_Factory INSTANCE = new WebJsonObjectUseCaseImpl_Factory();
  }
}
