/*
 * A generated factory for the TV flag. get() boxes the primitive from proxyIsTv, and since isTv
 * returns false unconditionally, every call yields false without any null check.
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
public final class ApplicationModule_IsTvFactory implements Factory<Boolean> {
  private final ApplicationModule module;

  public ApplicationModule_IsTvFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return proxyIsTv(module);
  }

  public static ApplicationModule_IsTvFactory create(ApplicationModule module) {
    return new ApplicationModule_IsTvFactory(module);
  }

  public static boolean proxyIsTv(ApplicationModule instance) {
    return instance.isTv();
  }
}
