/*
 * Supplies the activity's androidx FragmentManager through SearchModule.getSupportFragmentManager,
 * checked for null on each request.
 */
package com.a3.sgt.injector.module;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchModule_GetSupportFragmentManagerFactory implements Factory<FragmentManager> {
  /**
   * Fixed at construction; create() is only a static wrapper around the constructor.
   */
  private final SearchModule module;

  public SearchModule_GetSupportFragmentManagerFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    // The manager is looked up again on each call rather than remembered.
    return proxyGetSupportFragmentManager(module);
  }

  public static SearchModule_GetSupportFragmentManagerFactory create(SearchModule module) {
    return new SearchModule_GetSupportFragmentManagerFactory(module);
  }

  public static FragmentManager proxyGetSupportFragmentManager(SearchModule instance) {
    // NullPointerException is thrown if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.getSupportFragmentManager());
  }
}
