package com.a3.sgt.redesign.ui.row.information.adapter;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the tablet flag through BaseAdapter_MembersInjector.
 */
@QualifierMetadata
@DaggerGenerated
public final class InformationAdapter_MembersInjector implements MembersInjector<InformationAdapter> {
  private final Provider<Boolean> tabletProvider;

  public InformationAdapter_MembersInjector(Provider<Boolean> tabletProvider) {
    this.tabletProvider = tabletProvider;
  }

  @Override
  public void injectMembers(InformationAdapter instance) {
    BaseAdapter_MembersInjector.injectTablet(instance, tabletProvider.get());
  }
}
