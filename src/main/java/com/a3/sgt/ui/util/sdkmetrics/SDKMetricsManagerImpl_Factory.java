/*
 * Dagger factory that builds SDKMetricsManagerImpl from a Context and a Navigator. The constructor
 * is private, so factory instances come only from create. get resolves both providers on every
 * call and constructs a new manager through newInstance. Callers that already hold both values can
 * also call newInstance directly.
 */
package com.a3.sgt.ui.util.sdkmetrics;

import android.content.Context;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SDKMetricsManagerImpl_Factory implements Factory<SDKMetricsManagerImpl> {
  private Provider<Context> contextProvider;

  private Provider<Navigator> navigatorProvider;

  private SDKMetricsManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static SDKMetricsManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider) {
    return new SDKMetricsManagerImpl_Factory(contextProvider, navigatorProvider);
  }

  public static SDKMetricsManagerImpl newInstance(Context context, Navigator navigator) {
    return new SDKMetricsManagerImpl(context, navigator);
  }

  /**
   * Context is resolved before Navigator, matching the constructor's parameter order.
   */
  @Override
  public SDKMetricsManagerImpl get() {
    return newInstance(contextProvider.get(), navigatorProvider.get());
  }
}
