/*
 * Supplies the Boolean tablet flag to a ProgrammingTabAdapter that already exists. create wraps a
 * provider in a new injector. Each injectMembers call then reads a fresh value from that provider
 * and hands it, together with the adapter, to BaseAdapter_MembersInjector.
 */
package com.a3.sgt.ui.programming.tabs.adapter;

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
public final class ProgrammingTabAdapter_MembersInjector implements MembersInjector<ProgrammingTabAdapter> {
  private final Provider<Boolean> tabletProvider;

  public ProgrammingTabAdapter_MembersInjector(Provider<Boolean> tabletProvider) {
    this.tabletProvider = tabletProvider;
  }

  public static MembersInjector<ProgrammingTabAdapter> create(Provider<Boolean> tabletProvider) {
    return new ProgrammingTabAdapter_MembersInjector(tabletProvider);
  }

  @Override
  public void injectMembers(ProgrammingTabAdapter instance) {
    BaseAdapter_MembersInjector.injectTablet(instance, tabletProvider.get());
  }
}
