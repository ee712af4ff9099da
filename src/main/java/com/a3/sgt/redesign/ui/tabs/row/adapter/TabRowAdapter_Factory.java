/*
 * Builds TabRowAdapter instances for dependency injection. get() takes a presenter and a
 * show-empty-state flag from the two stored providers and passes them to newInstance, which calls
 * the constructor directly.
 */
package com.a3.sgt.redesign.ui.tabs.row.adapter;

import com.a3.sgt.redesign.ui.event.send.EventPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TabRowAdapter_Factory implements Factory<TabRowAdapter> {
  private Provider<EventPresenter> presenterProvider;

  private Provider<Boolean> showEmptyStateProvider;

  public TabRowAdapter_Factory(Provider<EventPresenter> presenterProvider,
      Provider<Boolean> showEmptyStateProvider) {
    this.presenterProvider = presenterProvider;
    this.showEmptyStateProvider = showEmptyStateProvider;
  }

  public static TabRowAdapter newInstance(EventPresenter presenter, boolean showEmptyState) {
    return new TabRowAdapter(presenter, showEmptyState);
  }

  @Override
  public TabRowAdapter get() {
    // Both providers are asked again on each call, and the Boolean is unboxed for newInstance, so
    // a null flag would throw.
    return newInstance(presenterProvider.get(), showEmptyStateProvider.get());
  }
}
