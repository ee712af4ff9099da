/*
 * Builds CategoryCoverAdapter objects from two providers, one for the EventPresenter and one for
 * the gradient flag. The constructor and create only store the providers. Each get call pulls a
 * value from both and passes them to newInstance, which runs the adapter constructor.
 */
package com.a3.sgt.redesign.ui.category.viewType.cover.adapter;

import com.a3.sgt.redesign.ui.event.send.EventPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CategoryCoverAdapter_Factory implements Factory<CategoryCoverAdapter> {
  private Provider<EventPresenter> presenterProvider;

  /**
   * Source of the hasGradient flag passed to each adapter.
   */
  private Provider<Boolean> booleanProvider;

  public CategoryCoverAdapter_Factory(Provider<EventPresenter> presenterProvider,
      Provider<Boolean> booleanProvider) {
    this.presenterProvider = presenterProvider;
    this.booleanProvider = booleanProvider;
  }

  public static CategoryCoverAdapter_Factory create(Provider<EventPresenter> presenterProvider,
      Provider<Boolean> booleanProvider) {
    return new CategoryCoverAdapter_Factory(presenterProvider, booleanProvider);
  }

  @Override
  public CategoryCoverAdapter get() {
    // The Boolean from booleanProvider is auto-unboxed into the boolean parameter, so a null value
    // would throw NullPointerException here.
    return newInstance(presenterProvider.get(), booleanProvider.get());
  }

  /**
   * Builds an adapter from ready values without touching either provider.
   */
  public static CategoryCoverAdapter newInstance(EventPresenter presenter, boolean hasGradient) {
    return new CategoryCoverAdapter(presenter, hasGradient);
  }
}
