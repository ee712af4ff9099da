/*
 * Supplies the support FragmentManager from TagModule as a Dagger Factory, asking the module on
 * every get() and refusing a null result. The module must already hold whatever it needs to return
 * that manager when get() runs.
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
public final class TagModule_GetSupportFragmentManagerFactory implements Factory<FragmentManager> {
  private TagModule module;

  public TagModule_GetSupportFragmentManagerFactory(TagModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return proxyGetSupportFragmentManager(module);
  }

  public static FragmentManager proxyGetSupportFragmentManager(TagModule instance) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so injection fails at this point rather than later at a use site.
    return Preconditions.checkNotNullFromProvides(instance.getSupportFragmentManager());
  }
}
