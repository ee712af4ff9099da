/*
 * Dagger members injector for EpisodesAdapter. On each injectMembers call it reads one boolean
 * from its provider and hands it to the base adapter injector's tablet setter, with no injection
 * of its own.
 */
package com.a3.sgt.ui.rowdetail.tablist.episodes.adapter;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The adapter's only injected value is set through the base adapter injector.
 */
@QualifierMetadata
@DaggerGenerated
public final class EpisodesAdapter_MembersInjector implements MembersInjector<EpisodesAdapter> {
  private final Provider<Boolean> tabletProvider;

  public EpisodesAdapter_MembersInjector(Provider<Boolean> tabletProvider) {
    this.tabletProvider = tabletProvider;
  }

  @Override
  public void injectMembers(EpisodesAdapter instance) {
    BaseAdapter_MembersInjector.injectTablet(instance, tabletProvider.get());
  }
}
