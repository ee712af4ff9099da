/*
 * Dagger members injector for an already constructed U7DExtraAdapter. It holds a Boolean provider
 * and passes its value to the base adapter's tablet setter.
 */
package com.a3.sgt.ui.player.extras.vod.common.adapter;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * No members of this class are injected; injectMembers sets the inherited tablet flag.
 */
@DaggerGenerated
@QualifierMetadata
public final class U7DExtraAdapter_MembersInjector implements MembersInjector<U7DExtraAdapter> {
  private final Provider<Boolean> tabletProvider;

  public U7DExtraAdapter_MembersInjector(Provider<Boolean> tabletProvider) {
    this.tabletProvider = tabletProvider;
  }

  /**
   * Static entry point that Dagger calls; it does the same as the constructor.
   */
  public static MembersInjector<U7DExtraAdapter> create(Provider<Boolean> tabletProvider) {
    return new U7DExtraAdapter_MembersInjector(tabletProvider);
  }

  @Override
  public void injectMembers(U7DExtraAdapter instance) {
    // The provider is read on each injectMembers call rather than once when the injector is
    // created.
    BaseAdapter_MembersInjector.injectTablet(instance, tabletProvider.get());
  }
}
