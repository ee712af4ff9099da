/*
 * A generated factory that produces the account type string from the module. The Context comes
 * from an injected provider rather than from the module's own stored field.
 */
package com.a3.sgt.injector.module;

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
    "rawtypes"
})
public final class ApplicationModule_ProvideAccountTypeFactory implements Factory<String> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAccountTypeFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Queries the context provider on every call, then has the module read account_type from that
    // context.
    return proxyProvideAccountType(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideAccountTypeFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAccountTypeFactory(module, contextProvider);
  }

  // checkNotNullFromProvides throws if the module returns null, so null is never injected.
  public static String proxyProvideAccountType(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountType(context));
  }
}
