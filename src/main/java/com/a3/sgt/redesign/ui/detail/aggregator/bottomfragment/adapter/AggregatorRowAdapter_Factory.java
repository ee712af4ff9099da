/*
 * Creates AggregatorRowAdapter instances from an EventPresenter provider and a Boolean provider.
 * The constructor is private, so the factory can only be obtained through create. Each get()
 * passes fresh provider values to newInstance.
 */
package com.a3.sgt.redesign.ui.detail.aggregator.bottomfragment.adapter;

import com.a3.sgt.redesign.ui.event.send.EventPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AggregatorRowAdapter_Factory implements Factory<AggregatorRowAdapter> {
  private Provider<EventPresenter> presenterProvider;

  private Provider<Boolean> booleanProvider;

  private AggregatorRowAdapter_Factory(Provider<EventPresenter> presenterProvider,
      Provider<Boolean> booleanProvider) {
    this.presenterProvider = presenterProvider;
    this.booleanProvider = booleanProvider;
  }

  public static AggregatorRowAdapter_Factory create(Provider<EventPresenter> presenterProvider,
      Provider<Boolean> booleanProvider) {
    return new AggregatorRowAdapter_Factory(presenterProvider, booleanProvider);
  }

  @Override
  public AggregatorRowAdapter get() {
    // booleanProvider.get() returns a Boolean that is unboxed for newInstance's boolean parameter,
    // so a null would fail with NullPointerException before the adapter is built.
    return newInstance(presenterProvider.get(), booleanProvider.get());
  }

  public static AggregatorRowAdapter newInstance(EventPresenter presenter, boolean booleanParam) {
    return new AggregatorRowAdapter(presenter, booleanParam);
  }
}
