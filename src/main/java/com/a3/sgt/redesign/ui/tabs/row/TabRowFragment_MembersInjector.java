/*
 * Injects a TabRowAdapter into a TabRowFragment. The Provider given to the constructor or create
 * is asked once per injectMembers call, and injectAdapter writes the result into the fragment's
 * _tabRowAdapter field.
 */
package com.a3.sgt.redesign.ui.tabs.row;

import com.a3.sgt.redesign.ui.tabs.row.adapter.TabRowAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TabRowFragment_MembersInjector
        implements MembersInjector<TabRowFragment> {
  private final Provider<TabRowAdapter> tabRowAdapterProvider;

  public TabRowFragment_MembersInjector(Provider<TabRowAdapter> tabRowAdapterProvider) {
    this.tabRowAdapterProvider = tabRowAdapterProvider;
  }

  public static MembersInjector<TabRowFragment> create(Provider<TabRowAdapter> tabRowAdapterProvider) {
    return new TabRowFragment_MembersInjector(tabRowAdapterProvider);
  }

  @Override
  public void injectMembers(TabRowFragment instance) {
    injectAdapter(instance, tabRowAdapterProvider.get());
  }

    /**
     * A plain field write that can be called without the injector. A null adapter is stored as is.
     */
    public static void injectAdapter(
            TabRowFragment tabRowFragment, TabRowAdapter tabRowAdapter) {
        tabRowFragment._tabRowAdapter = tabRowAdapter;
    }
}
