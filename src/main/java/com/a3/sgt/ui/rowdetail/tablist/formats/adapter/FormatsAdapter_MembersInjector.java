/*
 * Sets the tablet flag on a FormatsAdapter that already exists. Each injectMembers call reads the
 * Boolean from enabledProvider and passes it to BaseAdapter_MembersInjector.injectTablet, which is
 * the same step FormatsAdapter_Factory.get() applies after construction.
 */
package com.a3.sgt.ui.rowdetail.tablist.formats.adapter;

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
public final class FormatsAdapter_MembersInjector implements MembersInjector<FormatsAdapter> {
  private Provider<Boolean> enabledProvider;

  public FormatsAdapter_MembersInjector(Provider<Boolean> enabledProvider) {
    this.enabledProvider = enabledProvider;
  }

  @Override
  public void injectMembers(FormatsAdapter instance) {
    BaseAdapter_MembersInjector.injectTablet(instance, enabledProvider.get());
  }
}
