/*
 * A Dagger factory that builds a SearchViewPagerAdapter around a FragmentManager. get() takes a
 * fresh manager from the provider on each call and hands it to the static newInstance.
 */
package com.a3.sgt.ui.search.adapter;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewPagerAdapter_Factory implements Factory<SearchViewPagerAdapter> {
  private Provider<FragmentManager> managerProvider;

  public SearchViewPagerAdapter_Factory(Provider<FragmentManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  /**
   * Builds the adapter directly, without the provider, for a caller that already holds the
   * FragmentManager.
   */
  public static SearchViewPagerAdapter newInstance(FragmentManager fragmentManager) {
    return new SearchViewPagerAdapter(fragmentManager);
  }

  @Override public SearchViewPagerAdapter get() {
    return newInstance(managerProvider.get());
  }
}
