/*
 * A Dagger factory for SeriesVerticalAdapter: get builds a new adapter, then injects the tablet
 * flag taken from the Boolean provider.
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
public final class SeriesVerticalAdapter_Factory implements Factory<SeriesVerticalAdapter> {
  private Provider<Boolean> booleanProvider;

  public SeriesVerticalAdapter_Factory(Provider<Boolean> booleanProvider) {
    this.booleanProvider = booleanProvider;
  }

  @Override
  public SeriesVerticalAdapter get() {
    SeriesVerticalAdapter instance = newInstance();
    // Injection happens after construction, so the flag is not yet set while the adapter's
    // constructor runs.
    BaseAdapter_MembersInjector.injectTablet(instance, booleanProvider.get());
    return instance;
  }

  /**
   * get uses this method. A caller that uses it directly receives an adapter whose tablet flag has
   * not been injected.
   */
  public static SeriesVerticalAdapter newInstance() {
    return new SeriesVerticalAdapter();
  }
}
