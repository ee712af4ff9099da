/*
 * A generated factory that builds an SDKMetricsManager through the module's
 * provideAppsFlyerManager. It pulls the Context and Navigator from two injected providers.
 */
package com.a3.sgt.injector.module;

import android.content.Context;

import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.util.sdkmetrics.SDKMetricsManager;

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
public final class ApplicationModule_ProvideAppsFlyerManagerFactory implements Factory<SDKMetricsManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Navigator> navigatorProvider;

  public ApplicationModule_ProvideAppsFlyerManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SDKMetricsManager get() {
    // Both providers are asked on every call, context first and then navigator, and the module
    // then constructs a new implementation. Whether those two inputs are reused depends on how
    // their own bindings are scoped.
    return proxyProvideAppsFlyerManager(module, contextProvider.get(), navigatorProvider.get());
  }

  public static ApplicationModule_ProvideAppsFlyerManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Navigator> navigatorProvider) {
    return new ApplicationModule_ProvideAppsFlyerManagerFactory(module, contextProvider, navigatorProvider);
  }

  // Can be called without a factory instance. A null result from the module method throws rather
  // than being injected.
  public static SDKMetricsManager proxyProvideAppsFlyerManager(ApplicationModule instance,
      Context context, Navigator navigator) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerManager(context, navigator));
  }
}
