/*
 * Dagger factory for ProgrammingPagerAdapter. Each get() reads a FragmentManager from the provider
 * and passes it to a new adapter's constructor.
 */
package com.a3.sgt.ui.programming.tabs.adapter;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgrammingPagerAdapter_Factory implements Factory<ProgrammingPagerAdapter> {
  private Provider<FragmentManager> managerProvider;

  public ProgrammingPagerAdapter_Factory(Provider<FragmentManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ProgrammingPagerAdapter get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Static construction path that callers can use to pass a FragmentManager directly.
   */
  public static ProgrammingPagerAdapter newInstance(FragmentManager fm) {
    return new ProgrammingPagerAdapter(fm);
  }
}
