/*
 * Dagger factory for ManifestEventManagerImpl. get() takes a Context from the stored provider and
 * hands it to newInstance, which constructs the manager, while create wraps a provider into a new
 * factory.
 */
package com.a3.sgt.ui.player;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ManifestEventManagerImpl_Factory implements Factory<ManifestEventManagerImpl> {
  private Provider<Context> contextProvider;
  
  public ManifestEventManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }
  
  @Override
  public ManifestEventManagerImpl get() {
    // Each call builds a fresh manager around whatever Context the provider gives at that moment.
    return newInstance(contextProvider.get());
  }
  
  public static ManifestEventManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new ManifestEventManagerImpl_Factory(contextProvider);
  }
  
  public static ManifestEventManagerImpl newInstance(Context context) {
    return new ManifestEventManagerImpl(context);
  }
}
