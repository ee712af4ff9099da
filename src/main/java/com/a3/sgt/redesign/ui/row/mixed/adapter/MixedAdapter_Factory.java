/*
 * Builds MixedAdapter objects for Dagger. get() first creates the adapter with its no-argument
 * constructor. It then sets the adapter's tablet flag through BaseAdapter_MembersInjector, using
 * the Boolean read from the provider.
 */
package com.a3.sgt.redesign.ui.row.mixed.adapter;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MixedAdapter_Factory implements Factory<MixedAdapter> {
  /**
   * Read once on each get() call, so each new adapter takes the provider's value at that moment.
   */
  private Provider<Boolean> booleanProvider;

  public MixedAdapter_Factory(Provider<Boolean> booleanProvider) {
    this.booleanProvider = booleanProvider;
  }

  /**
   * Returns an adapter whose tablet flag has not been set, because only get() calls injectTablet.
   */
  public static MixedAdapter newInstance() {
    return new MixedAdapter();
  }

  @Override
  public MixedAdapter get() {
    MixedAdapter instance = newInstance();
    BaseAdapter_MembersInjector.injectTablet(instance, booleanProvider.get());
    return instance;
  }
}
