/*
 * Supplies DownloadHelper from ApplicationModule.provideDownloadHelper, which takes no arguments.
 * get delegates to the static provideDownloadHelper, so the same null check applies whether the
 * graph or direct code asks for it.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.ui.offline.DownloadHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideDownloadHelperFactory implements Factory<DownloadHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDownloadHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DownloadHelper get() {
    return provideDownloadHelper(module);
  }

  public static ApplicationModule_ProvideDownloadHelperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDownloadHelperFactory(module);
  }

  public static DownloadHelper provideDownloadHelper(ApplicationModule instance) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException here
    // instead of letting null reach an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadHelper());
  }
}
