/*
 * Creates LiveAdapter instances for Dagger. get() builds an adapter through the no-argument
 * newInstance and then passes the Boolean from hideTextFlagProvider to
 * BaseAdapter_MembersInjector.injectTablet, so that member is set only after construction.
 */
package com.a3.sgt.ui.row.lives.adapter;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LiveAdapter_Factory implements Factory<LiveAdapter> {
  private Provider<Boolean> hideTextFlagProvider;

  public LiveAdapter_Factory(Provider<Boolean> hideTextFlagProvider) {
    this.hideTextFlagProvider = hideTextFlagProvider;
  }

  public static LiveAdapter_Factory create(Provider<Boolean> hideTextFlagProvider) {
    return new LiveAdapter_Factory(hideTextFlagProvider);
  }

  @Override
  public LiveAdapter get() {
    LiveAdapter instance = newInstance();
    // A fresh value is read from the provider for each adapter built.
    BaseAdapter_MembersInjector.injectTablet(instance, hideTextFlagProvider.get());
    return instance;
  }

  public static LiveAdapter newInstance() {
    return new LiveAdapter();
  }
}
