/*
 * Turns an HMSCrashServices into a Boolean by asking ApplicationModule.isHmsAvailable, taking its
 * input from servicesProvider on each get().
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.utils.shop.HMSCrashServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ShouldEnableHmsFactory implements Factory<Boolean> {
  private final ApplicationModule module;

  private final Provider<HMSCrashServices> servicesProvider;

  public ApplicationModule_ShouldEnableHmsFactory(ApplicationModule module,
      Provider<HMSCrashServices> servicesProvider) {
    this.module = module;
    this.servicesProvider = servicesProvider;
  }

  public static ApplicationModule_ShouldEnableHmsFactory create(ApplicationModule module,
      Provider<HMSCrashServices> servicesProvider) {
    return new ApplicationModule_ShouldEnableHmsFactory(module, servicesProvider);
  }

  /**
   * Returns a primitive boolean, which cannot be null. Unlike the object-valued factories, this
   * one therefore has no checkNotNullFromProvides step.
   */
  public static boolean shouldEnableHms(ApplicationModule instance,
      HMSCrashServices services) {
    return instance.isHmsAvailable(services);
  }

  @Override
  public Boolean get() {
    // The boolean is autoboxed to Boolean here to satisfy Factory<Boolean>, and each call
    // re-evaluates isHmsAvailable.
    return shouldEnableHms(module, servicesProvider.get());
  }
}
