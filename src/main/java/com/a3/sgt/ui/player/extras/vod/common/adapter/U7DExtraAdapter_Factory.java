/*
 * Dagger factory that builds a new U7DExtraAdapter on each get() and sets its tablet flag from the
 * supplied Boolean provider.
 */
package com.a3.sgt.ui.player.extras.vod.common.adapter;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class U7DExtraAdapter_Factory implements Factory<U7DExtraAdapter> {
  private Provider<Boolean> flagProvider;

  public U7DExtraAdapter_Factory(Provider<Boolean> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public U7DExtraAdapter get() {
    // The adapter is built first and then field-injected, so the tablet flag is set only after
    // construction.
    U7DExtraAdapter instance = newInstance();
    BaseAdapter_MembersInjector.injectTablet(instance, flagProvider.get());
    return instance;
  }

  public static U7DExtraAdapter newInstance() {
    return new U7DExtraAdapter();
  }
}
