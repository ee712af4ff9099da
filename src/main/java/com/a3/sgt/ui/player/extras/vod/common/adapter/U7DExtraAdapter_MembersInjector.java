package com.a3.sgt.ui.player.extras.vod.common.adapter;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The adapter's only injected value is set through BaseAdapter_MembersInjector.
 */
@DaggerGenerated
@QualifierMetadata
public final class U7DExtraAdapter_MembersInjector implements MembersInjector<U7DExtraAdapter> {
  private final Provider<Boolean> tabletProvider;

  public U7DExtraAdapter_MembersInjector(Provider<Boolean> tabletProvider) {
    this.tabletProvider = tabletProvider;
  }

  @Override
  public void injectMembers(U7DExtraAdapter instance) {
    BaseAdapter_MembersInjector.injectTablet(instance, tabletProvider.get());
  }
}
