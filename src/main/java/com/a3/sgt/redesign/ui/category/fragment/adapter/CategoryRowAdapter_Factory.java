/*
 * Creates CategoryRowAdapter instances for Dagger: each get() call asks both providers for fresh
 * values and hands them to newInstance, which calls the constructor.
 */
package com.a3.sgt.redesign.ui.category.fragment.adapter;

import com.a3.sgt.redesign.ui.event.send.EventPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryRowAdapter_Factory implements Factory<CategoryRowAdapter> {
  private Provider<EventPresenter> presenterProvider;

  private Provider<Boolean> flagProvider;

  public CategoryRowAdapter_Factory(Provider<EventPresenter> presenterProvider,
      Provider<Boolean> flagProvider) {
    this.presenterProvider = presenterProvider;
    this.flagProvider = flagProvider;
  }

  @Override
  public CategoryRowAdapter get() {
    // The provider's Boolean is auto-unboxed to boolean here, so a null value would throw
    // NullPointerException.
    return newInstance(presenterProvider.get(), flagProvider.get());
  }

  // Being static, it lets callers that already hold the dependencies build the adapter without
  // providers.
  public static CategoryRowAdapter newInstance(EventPresenter presenter, boolean flag) {
    return new CategoryRowAdapter(presenter, flag);
  }
}
