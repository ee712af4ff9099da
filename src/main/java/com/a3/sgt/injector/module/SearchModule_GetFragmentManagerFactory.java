/*
 * Supplies the framework android.app.FragmentManager from SearchModule, with a null check on the
 * result.
 */
package com.a3.sgt.injector.module;

import android.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchModule_GetFragmentManagerFactory implements Factory<FragmentManager> {
  private SearchModule module;

  @Override
  public FragmentManager get() {
    return proxyGetFragmentManager(module);
  }

  /**
   * Builds the factory with the default constructor and then stores the module, which every later
   * get() passes to the proxy.
   */
  public static SearchModule_GetFragmentManagerFactory create(SearchModule module) {
    SearchModule_GetFragmentManagerFactory factory = new SearchModule_GetFragmentManagerFactory();
    factory.module = module;
    return factory;
  }

  public static FragmentManager proxyGetFragmentManager(SearchModule instance) {
    // A null manager makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getFragmentManager());
  }
}
