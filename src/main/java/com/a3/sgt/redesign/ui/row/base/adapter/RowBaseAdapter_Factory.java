/*
 * Builds a RowBaseAdapter for Dagger: get() reads one EventPresenter and one Boolean from the two
 * providers and hands them to the static constructor proxy, so each call yields a new adapter.
 */
package com.a3.sgt.redesign.ui.row.base.adapter;

import com.a3.sgt.redesign.ui.event.send.EventPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RowBaseAdapter_Factory implements Factory<RowBaseAdapter> {
  private Provider<EventPresenter> eventPresenterProvider;

  private Provider<Boolean> flagProvider;

  public RowBaseAdapter_Factory(Provider<EventPresenter> eventPresenterProvider,
      Provider<Boolean> flagProvider) {
    this.eventPresenterProvider = eventPresenterProvider;
    this.flagProvider = flagProvider;
  }

  @Override
  public RowBaseAdapter get() {
    // The Boolean from flagProvider is unboxed to the constructor's boolean, so a null value
    // throws NullPointerException here.
    return newRowBaseAdapter(eventPresenterProvider.get(), flagProvider.get());
  }

  /** Proxies {@link RowBaseAdapter#RowBaseAdapter(EventPresenter, boolean)}. */
  public static RowBaseAdapter newRowBaseAdapter(EventPresenter eventPresenter, boolean flag) {
    // Lets callers that already hold both values build the adapter without any providers.
    return new RowBaseAdapter(eventPresenter, flag);
  }
}
