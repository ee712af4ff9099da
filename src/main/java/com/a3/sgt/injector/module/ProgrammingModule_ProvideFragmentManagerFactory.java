/*
 * Supplies the framework android.app.FragmentManager, not the androidx one, by calling
 * ProgrammingModule.getFragmentManager on each request.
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
public final class ProgrammingModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  /**
   * Set only by the constructor, which create() wraps.
   */
  private ProgrammingModule module;

  public ProgrammingModule_ProvideFragmentManagerFactory(ProgrammingModule module) {
    this.module = module;
  }

  public static ProgrammingModule_ProvideFragmentManagerFactory create(ProgrammingModule module) {
    return new ProgrammingModule_ProvideFragmentManagerFactory(module);
  }

  @Override
  public FragmentManager get() {
    // No caching: the activity is queried on every call.
    return proxyProvideFragmentManager(module);
  }

  public static FragmentManager proxyProvideFragmentManager(ProgrammingModule instance) {
    // Calls getFragmentManager on the module; a null manager becomes a NullPointerException rather
    // than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.getFragmentManager());
  }
}
