/*
 * A generated factory that exposes the module's tablet flag as a Boolean. get() autoboxes the
 * primitive from proxyIsTablet, so no null check is needed, and each call rereads the resource
 * through the module.
 */
package com.a3.sgt.injector.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_IsTabletFactory implements Factory<Boolean> {
  private final ApplicationModule module;

  public ApplicationModule_IsTabletFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return proxyIsTablet(module);
  }

  public static ApplicationModule_IsTabletFactory create(ApplicationModule module) {
    return new ApplicationModule_IsTabletFactory(module);
  }

  public static boolean proxyIsTablet(ApplicationModule instance) {
    return instance.isTablet();
  }
}
