/*
 * Dagger factory that supplies a WifiUtils built from a Context provider; get() fetches the
 * Context and constructs a new WifiUtils each time.
 */
package com.a3.sgt.ui.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WifiUtils_Factory implements Factory<WifiUtils> {
  private Provider<Context> contextProvider;

  public WifiUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Static creation helper, equivalent to calling the constructor with the same provider.
   */
  public static WifiUtils_Factory create(Provider<Context> contextProvider) {
    return new WifiUtils_Factory(contextProvider);
  }

  @Override
  public WifiUtils get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Builds WifiUtils directly from a Context, without a provider.
   */
  public static WifiUtils newInstance(Context context) {
    return new WifiUtils(context);
  }
}
