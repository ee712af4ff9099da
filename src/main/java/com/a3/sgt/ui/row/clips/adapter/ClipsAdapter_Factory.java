/*
 * Dagger factory that builds a ClipsAdapter with its no-argument constructor and then sets the
 * tablet flag, reading the boolean provider again on each get call.
 */
package com.a3.sgt.ui.row.clips.adapter;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClipsAdapter_Factory implements Factory<ClipsAdapter> {
  private Provider<Boolean> booleanProvider;

  public ClipsAdapter_Factory(Provider<Boolean> booleanProvider) {
    this.booleanProvider = booleanProvider;
  }

  @Override
  public ClipsAdapter get() {
    ClipsAdapter instance = newInstance();
    // The flag is injected after construction, so the constructor itself runs before the tablet
    // value is set.
    BaseAdapter_MembersInjector.injectTablet(instance, booleanProvider.get());
    return instance;
  }

  public static ClipsAdapter newInstance() {
    return new ClipsAdapter();
  }
}
