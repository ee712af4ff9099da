/*
 * Supplies a Boolean for Dagger injection that says whether the device is a tablet. On each get()
 * call, it takes a Context from the provider and passes it with the module to the static
 * provideIsTablet, which reads a bool resource. create() is the static way to build this factory
 * from the module and the Context provider.
 */
package com.a3.sgt.redesign.di.module;

import android.content.Context;

import com.a3.sgt.R;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
public final class ApplicationModule_ProviderIsTabletFactory implements Factory<Boolean> {
  private final ApplicationModule module;

  private final Provider<Context> cxtProvider;

  public ApplicationModule_ProviderIsTabletFactory(ApplicationModule module,
      Provider<Context> cxtProvider) {
    this.module = module;
    this.cxtProvider = cxtProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean here. The resource is read again on every call,
    // and this class keeps no cached value.
    return provideIsTablet(module, cxtProvider.get());
  }

  public static ApplicationModule_ProviderIsTabletFactory create(ApplicationModule module,
      Provider<Context> cxtProvider) {
    return new ApplicationModule_ProviderIsTabletFactory(module, cxtProvider);
  }

  // Returns a primitive boolean, so it has no Preconditions pass. The value is the supplied
  // Context's R.bool.is_tablet, as the app component's isTablet() reads it.
  public static boolean provideIsTablet(ApplicationModule module, Context cxt) {
    // Resources.getBoolean throws Resources.NotFoundException if the Context's resources hold no
    // bool under this id, so that failure reaches the caller of get().
    return cxt.getResources().getBoolean(R.bool.is_tablet);
  }
}
