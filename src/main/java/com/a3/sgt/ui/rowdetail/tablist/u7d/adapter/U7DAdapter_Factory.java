/*
 * Builds U7DAdapter instances for Dagger. get() constructs the adapter with no arguments, then
 * reads the Boolean from enabledProvider and passes it to BaseAdapter_MembersInjector.injectTablet
 * on the new instance.
 */
package com.a3.sgt.ui.rowdetail.tablist.u7d.adapter;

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
public final class U7DAdapter_Factory implements Factory<U7DAdapter> {
  private Provider<Boolean> enabledProvider;

  public U7DAdapter_Factory(Provider<Boolean> enabledProvider) {
    this.enabledProvider = enabledProvider;
  }

  @Override
  public U7DAdapter get() {
    U7DAdapter instance = newInstance();
    BaseAdapter_MembersInjector.injectTablet(instance, enabledProvider.get());
    return instance;
  }

  // The adapter returned here has not had its tablet flag set by this class; only get() adds that
  // step.
  public static U7DAdapter newInstance() {
    return new U7DAdapter();
  }
}
