/*
 * Makes a new SectionRowAdapter on each get() call with the no-argument constructor. It then sets
 * the base adapter's tablet flag from the provider through BaseAdapter_MembersInjector, reading
 * the provider again on every call.
 */
package com.a3.sgt.ui.section.sectionrowlist.adapter;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SectionRowAdapter_Factory implements Factory<SectionRowAdapter> {
  private Provider<Boolean> baseFlagProvider;

  public SectionRowAdapter_Factory(Provider<Boolean> baseFlagProvider) {
    this.baseFlagProvider = baseFlagProvider;
  }

  @Override
  public SectionRowAdapter get() {
    SectionRowAdapter instance = newInstance();
    BaseAdapter_MembersInjector.injectTablet(instance, baseFlagProvider.get());
    return instance;
  }

  public static SectionRowAdapter newInstance() {
    return new SectionRowAdapter();
  }
}
