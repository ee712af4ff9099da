/*
 * A Dagger factory that builds a SeriesAdapter and injects the tablet flag from a Boolean provider
 * before returning it.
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
public final class SeriesAdapter_Factory implements Factory<SeriesAdapter> {
  private Provider<Boolean> booleanProvider;

  public SeriesAdapter_Factory(Provider<Boolean> booleanProvider) {
    this.booleanProvider = booleanProvider;
  }

  @Override
  public SeriesAdapter get() {
    // Each call makes a new adapter and reads the provider again. newInstance on its own skips the
    // tablet injection.
    SeriesAdapter instance = newInstance();
    BaseAdapter_MembersInjector.injectTablet(instance, booleanProvider.get());
    return instance;
  }

  public static SeriesAdapter newInstance() {
    return new SeriesAdapter();
  }
}
