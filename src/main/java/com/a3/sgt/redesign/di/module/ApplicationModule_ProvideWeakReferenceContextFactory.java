/*
 * Supplies a WeakReference<Context> to Dagger by fetching a Context from contextProvider and
 * passing it to ApplicationModule.provideWeakContext. get resolves the Context and forwards to the
 * static provideWeakReferenceContext, which the graph can also call directly when it already holds
 * both arguments.
 */
package com.a3.sgt.redesign.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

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
public final class ApplicationModule_ProvideWeakReferenceContextFactory implements Factory<WeakReference<Context>> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideWeakReferenceContextFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WeakReference<Context> get() {
    // Each get() asks contextProvider again and calls the module again; nothing is cached in this
    // class.
    return provideWeakReferenceContext(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideWeakReferenceContextFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideWeakReferenceContextFactory(module, contextProvider);
  }

  public static WeakReference<Context> provideWeakReferenceContext(ApplicationModule module,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never get a null reference object, though the Context it wraps can still be cleared by the
    // garbage collector.
    return Preconditions.checkNotNullFromProvides(module.provideWeakContext(context));
  }
}
