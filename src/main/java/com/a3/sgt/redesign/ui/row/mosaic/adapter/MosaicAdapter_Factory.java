/*
 * Builds MosaicAdapter objects for Dagger. get() creates the adapter with its no-argument
 * constructor. It then sets the adapter's tablet flag through BaseAdapter_MembersInjector from the
 * provided Boolean.
 */
package com.a3.sgt.redesign.ui.row.mosaic.adapter;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MosaicAdapter_Factory implements Factory<MosaicAdapter> {
  /**
   * Asked once per get() call, so every adapter gets the provider's value at the moment it is
   * created.
   */
  private Provider<Boolean> booleanProvider;

  public MosaicAdapter_Factory(Provider<Boolean> booleanProvider) {
    this.booleanProvider = booleanProvider;
  }

  /**
   * Leaves the tablet flag unset; only get() adds it.
   */
  public static MosaicAdapter newInstance() {
    return new MosaicAdapter();
  }

  @Override
  public MosaicAdapter get() {
    MosaicAdapter instance = newInstance();
    BaseAdapter_MembersInjector.injectTablet(instance, booleanProvider.get());
    return instance;
  }
}
