/*
 * A Dagger factory for SeriesPlayerRecommendationsTabletAdapter that creates the adapter with its
 * no-argument constructor and then sets the tablet flag through BaseAdapter_MembersInjector.
 */
package com.a3.sgt.ui.row.series.adapter;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeriesPlayerRecommendationsTabletAdapter_Factory implements Factory<SeriesPlayerRecommendationsTabletAdapter> {
  private Provider<Boolean> booleanProvider;

  public SeriesPlayerRecommendationsTabletAdapter_Factory(Provider<Boolean> booleanProvider) {
    this.booleanProvider = booleanProvider;
  }

  @Override
  public SeriesPlayerRecommendationsTabletAdapter get() {
    SeriesPlayerRecommendationsTabletAdapter instance = newInstance();
    // The flag is read from the provider on every get call, so each adapter receives the value the
    // provider gives at that moment.
    BaseAdapter_MembersInjector.injectTablet(instance, booleanProvider.get());
    return instance;
  }

  /**
   * Returns an adapter that has not had the tablet flag injected.
   */
  public static SeriesPlayerRecommendationsTabletAdapter newInstance() {
    return new SeriesPlayerRecommendationsTabletAdapter();
  }
}
