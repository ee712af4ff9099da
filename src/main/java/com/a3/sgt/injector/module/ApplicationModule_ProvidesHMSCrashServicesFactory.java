/*
 * Wraps ApplicationModule.provideHMSCrashServices so that HMSCrashServices can be built from an
 * HMSServices instance. get() resolves servicesProvider first and passes the result in.
 * ApplicationModule_ShouldEnableHmsFactory takes a provider of this same HMSCrashServices type as
 * its input.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.utils.shop.HMSCrashServices;
import com.velrilix.atresplayercore.data.repository.shop.HMSServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvidesHMSCrashServicesFactory implements Factory<HMSCrashServices> {
  private final ApplicationModule module;

  private final Provider<HMSServices> servicesProvider;

  public ApplicationModule_ProvidesHMSCrashServicesFactory(ApplicationModule module,
      Provider<HMSServices> servicesProvider) {
    this.module = module;
    this.servicesProvider = servicesProvider;
  }

  public static ApplicationModule_ProvidesHMSCrashServicesFactory create(ApplicationModule module,
      Provider<HMSServices> servicesProvider) {
    return new ApplicationModule_ProvidesHMSCrashServicesFactory(module, servicesProvider);
  }

  public static HMSCrashServices provideHMSCrashServices(ApplicationModule instance,
      HMSServices services) {
    // A null from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideHMSCrashServices(services));
  }

  @Override
  public HMSCrashServices get() {
    // servicesProvider.get() is called on each request, so the HMSServices passed in is whatever
    // that provider yields at that moment.
    return provideHMSCrashServices(module, servicesProvider.get());
  }
}
