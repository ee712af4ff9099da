/*
 * Builds FormatsAdapter instances for Dagger. get() first constructs the adapter with no
 * arguments, then reads the Boolean from enabledProvider and hands it to
 * BaseAdapter_MembersInjector.injectTablet, so the flag is set on an instance that already exists.
 */
package com.a3.sgt.ui.rowdetail.tablist.formats.adapter;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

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
public final class FormatsAdapter_Factory implements Factory<FormatsAdapter> {
  private Provider<Boolean> enabledProvider;

  public FormatsAdapter_Factory(Provider<Boolean> enabledProvider) {
    this.enabledProvider = enabledProvider;
  }

  @Override
  public FormatsAdapter get() {
    FormatsAdapter instance = newInstance();
    BaseAdapter_MembersInjector.injectTablet(instance, enabledProvider.get());
    return instance;
  }

  // Returns an adapter whose tablet flag has not been set by this class, because only get()
  // performs the injectTablet step.
  public static FormatsAdapter newInstance() {
    return new FormatsAdapter();
  }
}
