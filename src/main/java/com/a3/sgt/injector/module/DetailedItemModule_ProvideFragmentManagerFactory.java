/*
 * Hands out the android.app.FragmentManager that the held DetailedItemModule provides, checking it
 * for null on every get.
 */
package com.a3.sgt.injector.module;

import android.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailedItemModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private DetailedItemModule module;

  public DetailedItemModule_ProvideFragmentManagerFactory(DetailedItemModule module) {
    this.module = module;
  }

  /**
   * Static, so code holding a module can use the same null check without a factory; a null result
   * throws rather than being returned.
   */
  public static FragmentManager proxyProvideFragmentManager(DetailedItemModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager());
  }

  @Override
  public FragmentManager get() {
    return proxyProvideFragmentManager(this.module);
  }
}
