/*
 * Supplies a String that ApplicationModule.provideStringFromContext derives from a Context,
 * exposed through the static entry provideUserAgentConstant. Each get() fetches a Context and
 * calls the module again; no string is cached here.
 */
package com.a3.sgt.injector.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvidesUserAgentConstantFactory implements Factory<String> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesUserAgentConstantFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ApplicationModule_ProvidesUserAgentConstantFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesUserAgentConstantFactory(module, contextProvider);
  }

  public static String provideUserAgentConstant(ApplicationModule instance, Context context) {
    // A null string from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideStringFromContext(context));
  }

  @Override
  public String get() {
    // The Context is requested from contextProvider on every call, not at construction.
    return provideUserAgentConstant(module, contextProvider.get());
  }
}
