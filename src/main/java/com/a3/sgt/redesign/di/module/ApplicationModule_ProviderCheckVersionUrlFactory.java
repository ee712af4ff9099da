/*
 * Supplies a String to Dagger by passing a Context from contextProvider to
 * ApplicationModule.provideCheckVersionUrl. create builds the factory, get resolves the Context
 * only when a value is requested, and the static provideCheckVersionUrl performs the module call
 * and the null check.
 */
package com.a3.sgt.redesign.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class ApplicationModule_ProviderCheckVersionUrlFactory implements Factory<String> {
  private ApplicationModule module;

  private Provider<Context> contextProvider;

  public ApplicationModule_ProviderCheckVersionUrlFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ApplicationModule_ProviderCheckVersionUrlFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProviderCheckVersionUrlFactory(module, contextProvider);
  }

  @Override
  public String get() {
    // The Context is fetched again on each request, so the module always receives the provider's
    // current value.
    return provideCheckVersionUrl(module, contextProvider.get());
  }

  public static String provideCheckVersionUrl(ApplicationModule module, Context context) {
    // Throws NullPointerException if the module returns null rather than passing a null String on.
    return Preconditions.checkNotNullFromProvides(module.provideCheckVersionUrl(context));
  }
}
