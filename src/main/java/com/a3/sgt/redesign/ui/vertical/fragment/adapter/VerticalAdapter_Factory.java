/*
 * Builds VerticalAdapter instances from an EventPresenter and an empty-state flag, both read from
 * constructor-supplied providers on every get() call and passed through newInstance to the adapter
 * constructor.
 */
package com.a3.sgt.redesign.ui.vertical.fragment.adapter;

import com.a3.sgt.redesign.ui.event.send.EventPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VerticalAdapter_Factory implements Factory<VerticalAdapter> {
  private Provider<EventPresenter> presenterProvider;

  private Provider<Boolean> showEmptyStateProvider;

  public VerticalAdapter_Factory(Provider<EventPresenter> presenterProvider,
      Provider<Boolean> showEmptyStateProvider) {
    this.presenterProvider = presenterProvider;
    this.showEmptyStateProvider = showEmptyStateProvider;
  }

  public static VerticalAdapter newInstance(EventPresenter presenter, boolean showEmptyState) {
    return new VerticalAdapter(presenter, showEmptyState);
  }

  @Override
  public VerticalAdapter get() {
    // The flag provider yields a Boolean that is unboxed here; a null would throw
    // NullPointerException before the adapter is built.
    return newInstance(presenterProvider.get(), showEmptyStateProvider.get());
  }
}
