/*
 * Supplies the framework android.app.FragmentManager by calling TagModule.getFragmentManager
 * through the static proxy, which rejects null results.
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
public final class TagModule_GetFragmentManagerFactory implements Factory<FragmentManager> {
  /**
   * Assigned by the constructor and passed to the proxy on every get().
   */
  private TagModule module;

  public TagModule_GetFragmentManagerFactory(TagModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return proxyGetFragmentManager(module);
  }

  public static FragmentManager proxyGetFragmentManager(TagModule instance) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getFragmentManager());
  }
}
