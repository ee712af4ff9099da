/*
 * Hands out WebUtils by calling ApplicationModule.provideWebUtils, which takes no arguments, so
 * the factory holds only the module.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.ui.util.WebUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideWebUtilsFactory implements Factory<WebUtils> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideWebUtilsFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideWebUtilsFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideWebUtilsFactory(module);
  }

  public static WebUtils provideWebUtils(ApplicationModule instance) {
    // Because it is static, this can be called with just a module and no factory instance. get()
    // goes through it, so both paths share the same null check.
    return Preconditions.checkNotNullFromProvides(instance.provideWebUtils());
  }

  @Override
  public WebUtils get() {
    return provideWebUtils(module);
  }
}
