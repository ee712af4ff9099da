/*
 * Applies the tablet flag to an existing VerticalsAdapter. The Boolean provider stored at
 * construction is read once per injectMembers call, and the value is passed to
 * BaseAdapter_MembersInjector.injectTablet.
 */
package com.a3.sgt.redesign.ui.row.verticals.adapter;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerticalsAdapter_MembersInjector implements MembersInjector<VerticalsAdapter> {
  private final Provider<Boolean> tabletProvider;

  public VerticalsAdapter_MembersInjector(Provider<Boolean> tabletProvider) {
    this.tabletProvider = tabletProvider;
  }

  public static MembersInjector<VerticalsAdapter> create(Provider<Boolean> tabletProvider) {
    return new VerticalsAdapter_MembersInjector(tabletProvider);
  }

  @Override
  public void injectMembers(VerticalsAdapter instance) {
    // Writes through the base adapter's injector, so where the flag is stored is decided there,
    // not here.
    BaseAdapter_MembersInjector.injectTablet(instance, tabletProvider.get());
  }
}
