/*
 * Supplies the support FragmentManager by calling
 * DetailedItemModule.provideSupportFragmentManager, which returns the activity's
 * getSupportFragmentManager(). Each get() asks the activity again.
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
public final class DetailedItemModule_GetSupportFragmentManagerFactory implements Factory<FragmentManager> {
  /**
   * The module ties this factory to one activity, so every manager returned belongs to that
   * activity.
   */
  private final DetailedItemModule module;

  public DetailedItemModule_GetSupportFragmentManagerFactory(DetailedItemModule module) {
    this.module = module;
  }

  public static DetailedItemModule_GetSupportFragmentManagerFactory create(DetailedItemModule module) {
    return new DetailedItemModule_GetSupportFragmentManagerFactory(module);
  }

  public static FragmentManager provideSupportFragmentManager(DetailedItemModule instance) {
    // provideSupportFragmentManager is protected in DetailedItemModule and reachable here because
    // both classes share a package. A null manager throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportFragmentManager());
  }

  @Override
  public FragmentManager get() {
    return provideSupportFragmentManager(module);
  }
}
