/*
 * Supplies WifiUtils from ApplicationModule.provideWifiUtils, which needs no dependencies; get()
 * forwards to the static helper with the stored module.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.ui.util.WifiUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideWifiUtilsFactory implements Factory<WifiUtils> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideWifiUtilsFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideWifiUtilsFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideWifiUtilsFactory(module);
  }

  public static WifiUtils provideWifiUtils(ApplicationModule instance) {
    // Rejects a null return with a NullPointerException, so an absent WifiUtils fails at injection
    // time rather than later when it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideWifiUtils());
  }

  @Override
  public WifiUtils get() {
    return provideWifiUtils(module);
  }
}
