/*
 * Sets the tablet flag on an existing U7DAdapter. Each injectMembers call reads enabledProvider
 * once and forwards the value to BaseAdapter_MembersInjector.injectTablet, which mirrors the step
 * U7DAdapter_Factory.get() performs after construction.
 */
package com.a3.sgt.ui.rowdetail.tablist.u7d.adapter;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class U7DAdapter_MembersInjector implements MembersInjector<U7DAdapter> {
  private Provider<Boolean> enabledProvider;

  public U7DAdapter_MembersInjector(Provider<Boolean> enabledProvider) {
    this.enabledProvider = enabledProvider;
  }

  @Override
  public void injectMembers(U7DAdapter instance) {
    BaseAdapter_MembersInjector.injectTablet(instance, enabledProvider.get());
  }
}
