/*
 * Exposes the Gson instance from ApplicationModule.provideGson. get delegates to the static
 * provideGson, which calls the module each time and refuses null.
 */
package com.a3.sgt.injector.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideGsonFactory implements Factory<Gson> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static ApplicationModule_ProvideGsonFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(ApplicationModule instance) {
    // This factory caches nothing, so a single shared Gson depends on the module method or on
    // scoping outside this class.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
