/*
 * Dagger factory for SeriesTabletAdapter. get() passes the isTabletProvider value to the
 * constructor, where it becomes the fixed-third-width switch, then sets the tablet member from
 * bindTabletWidthProvider through BaseAdapter_MembersInjector. Each call reads both providers and
 * returns a new adapter.
 */
package com.a3.sgt.ui.row.highlightseriestablet.adapter;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeriesTabletAdapter_Factory implements Factory<SeriesTabletAdapter> {
  private Provider<Boolean> isTabletProvider;

  private Provider<Boolean> bindTabletWidthProvider;

  public SeriesTabletAdapter_Factory(Provider<Boolean> isTabletProvider,
      Provider<Boolean> bindTabletWidthProvider) {
    this.isTabletProvider = isTabletProvider;
    this.bindTabletWidthProvider = bindTabletWidthProvider;
  }

  @Override
  public SeriesTabletAdapter get() {
    SeriesTabletAdapter instance = newInstance(isTabletProvider.get());
    BaseAdapter_MembersInjector.injectTablet(instance, bindTabletWidthProvider.get());
    return instance;
  }

  /**
   * Only constructs the adapter; the member injection done in get() is not applied here.
   */
  public static SeriesTabletAdapter newInstance(boolean isTablet) {
    return new SeriesTabletAdapter(isTablet);
  }
}
