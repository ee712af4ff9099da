/*
 * Supplies the activity's androidx FragmentManager through
 * ProgrammingModule.getSupportFragmentManager, checking that the result is not null.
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
public final class ProgrammingModule_GetSupportFragmentManagerFactory implements Factory<FragmentManager> {
  /**
   * Holds the module, and with it the activity, for the life of this factory; each get() asks the
   * activity again instead of caching a manager.
   */
  private final ProgrammingModule module;

  public ProgrammingModule_GetSupportFragmentManagerFactory(ProgrammingModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return proxyGetSupportFragmentManager(module);
  }

  public static ProgrammingModule_GetSupportFragmentManagerFactory create(
      ProgrammingModule module) {
    return new ProgrammingModule_GetSupportFragmentManagerFactory(module);
  }

  public static FragmentManager proxyGetSupportFragmentManager(ProgrammingModule instance) {
    // Null from the activity raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.getSupportFragmentManager());
  }
}
