/*
 * A generated factory that returns the module's fixed build version string. The static proxy
 * checks that the module did not return null, and with no dependencies only the module reference
 * is held.
 */
package com.a3.sgt.injector.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideBuildVersionFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBuildVersionFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvideBuildVersion(module);
  }

  public static ApplicationModule_ProvideBuildVersionFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBuildVersionFactory(module);
  }

  public static String proxyProvideBuildVersion(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuildVersion());
  }
}
