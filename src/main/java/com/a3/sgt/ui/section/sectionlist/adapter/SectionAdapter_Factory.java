/*
 * Builds a new SectionAdapter on every get(). The first provider's value becomes the constructor's
 * grid flag. The second provider's value is then set as the base adapter's tablet flag, which has
 * to happen after construction because it is a member rather than a constructor argument.
 */
package com.a3.sgt.ui.section.sectionlist.adapter;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SectionAdapter_Factory implements Factory<SectionAdapter> {
  private Provider<Boolean> isGridLayoutProvider;

  private Provider<Boolean> baseFlagProvider;

  public SectionAdapter_Factory(Provider<Boolean> isGridLayoutProvider,
      Provider<Boolean> baseFlagProvider) {
    this.isGridLayoutProvider = isGridLayoutProvider;
    this.baseFlagProvider = baseFlagProvider;
  }

  @Override
  public SectionAdapter get() {
    SectionAdapter instance = newInstance(isGridLayoutProvider.get());
    BaseAdapter_MembersInjector.injectTablet(instance, baseFlagProvider.get());
    return instance;
  }

  public static SectionAdapter newInstance(boolean isGridLayout) {
    return new SectionAdapter(isGridLayout);
  }
}
