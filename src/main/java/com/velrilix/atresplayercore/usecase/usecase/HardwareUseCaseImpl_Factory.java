/*
 * Creates HardwareUseCaseImpl objects from an Android Context. The Context provider is resolved
 * only when get() is called, and the Context is then handed to newInstance.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HardwareUseCaseImpl_Factory implements Factory<HardwareUseCaseImpl> {
  private final Provider<Context> contextProvider;

  public HardwareUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HardwareUseCaseImpl get() {
    // Each call returns a separate instance. The Context itself may be shared, depending on its
    // provider.
    return newInstance(contextProvider.get());
  }

  public static HardwareUseCaseImpl_Factory create(Provider<Context> contextProvider) {
    return new HardwareUseCaseImpl_Factory(contextProvider);
  }

  public static HardwareUseCaseImpl newInstance(Context context) {
    return new HardwareUseCaseImpl(context);
  }
}
