/*
 * Builds CategoryRowAdapter objects from a provider of EventPresenter and a provider of the
 * gradient flag. create wraps the two providers in a new factory, and each get call reads both and
 * hands the values to newInstance.
 */
package com.a3.sgt.redesign.ui.category.viewType.row.adapter;

import com.a3.sgt.redesign.ui.event.send.EventPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CategoryRowAdapter_Factory implements Factory<CategoryRowAdapter> {
  private Provider<EventPresenter> presenterProvider;

  private Provider<Boolean> booleanProvider;

  /**
   * The constructor is private, so create is the only way to obtain this factory.
   */
  private CategoryRowAdapter_Factory(Provider<EventPresenter> presenterProvider,
      Provider<Boolean> booleanProvider) {
    this.presenterProvider = presenterProvider;
    this.booleanProvider = booleanProvider;
  }

  public static CategoryRowAdapter_Factory create(Provider<EventPresenter> presenterProvider,
      Provider<Boolean> booleanProvider) {
    return new CategoryRowAdapter_Factory(presenterProvider, booleanProvider);
  }

  @Override
  public CategoryRowAdapter get() {
    // The Boolean is unboxed into newInstance's boolean parameter, so a null from booleanProvider
    // throws NullPointerException.
    return newInstance(presenterProvider.get(), booleanProvider.get());
  }

  public static CategoryRowAdapter newInstance(EventPresenter presenter, boolean hasGradient) {
    return new CategoryRowAdapter(presenter, hasGradient);
  }
}
