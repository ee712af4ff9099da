/*
 * Builds RowViewPagerAdapter instances for Dagger. get pulls a FragmentManager from the provider
 * and hands it to the static newInstance, which calls the constructor, so each get returns a new
 * adapter.
 */
package com.a3.sgt.ui.rowdetail.adapter;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RowViewPagerAdapter_Factory implements Factory<RowViewPagerAdapter> {
  private final Provider<FragmentManager> managerProvider;

  public RowViewPagerAdapter_Factory(Provider<FragmentManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public RowViewPagerAdapter get() {
    return newInstance(managerProvider.get());
  }

  public static RowViewPagerAdapter newInstance(FragmentManager manager) {
    return new RowViewPagerAdapter(manager);
  }
}
