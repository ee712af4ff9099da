/*
 * Sets the tablet flag on an InformationAdapter that already exists. The flag comes from a Boolean
 * provider stored at construction and is passed to BaseAdapter_MembersInjector.injectTablet each
 * time injectMembers runs. The adapter factory's get() does the same step for new adapters.
 */
package com.a3.sgt.redesign.ui.row.information.adapter;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;


/**
 * No members of this class are injected; injectMembers sets the inherited tablet flag.
 */
@QualifierMetadata
@DaggerGenerated
public final class InformationAdapter_MembersInjector implements MembersInjector<InformationAdapter> {
  /**
   * The provider is queried on each injectMembers call, so each adapter can receive a different
   * value if the provider's result changes.
   */
  private final Provider<Boolean> tabletProvider;

  public InformationAdapter_MembersInjector(Provider<Boolean> tabletProvider) {
    this.tabletProvider = tabletProvider;
  }

  public static MembersInjector<InformationAdapter> create(Provider<Boolean> tabletProvider) {
    return new InformationAdapter_MembersInjector(tabletProvider);
  }

  @Override
  public void injectMembers(InformationAdapter instance) {
    BaseAdapter_MembersInjector.injectTablet(instance, tabletProvider.get());
  }
}
