/*
 * Supplies a String to Dagger taken from ApplicationModule.provideAppVersion, with no inputs
 * besides the module; get forwards the held module to the static method, which the graph can also
 * call directly.
 */
package com.a3.sgt.redesign.di.module;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ApplicationModule_ProviderCheckVersionUrlCurrentAppVersionFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProviderCheckVersionUrlCurrentAppVersionFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProviderCheckVersionUrlCurrentAppVersionFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProviderCheckVersionUrlCurrentAppVersionFactory(module);
  }

  @Override
  public String get() {
    // The module method runs again on every get(); no value is stored here.
    return provideCheckVersionUrlCurrentAppVersion(module);
  }

  public static String provideCheckVersionUrlCurrentAppVersion(ApplicationModule module) {
    // A null from provideAppVersion raises NullPointerException here instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(module.provideAppVersion());
  }
}
