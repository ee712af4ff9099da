/*
 * Builds MarketingRowFormatAdapter instances. newInstance runs the no-argument constructor, and
 * get() then sets the tablet flag from its Boolean provider through BaseAdapter_MembersInjector
 * before returning the adapter.
 */
package com.a3.sgt.ui.marketing.format;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketingRowFormatAdapter_Factory implements Factory<MarketingRowFormatAdapter> {
  private Provider<Boolean> booleanProvider;

  public MarketingRowFormatAdapter_Factory(Provider<Boolean> booleanProvider) {
    this.booleanProvider = booleanProvider;
  }

  @Override
  public MarketingRowFormatAdapter get() {
    // The flag is injected after construction, so the constructor cannot see it. An adapter taken
    // straight from newInstance never gets the flag.
    MarketingRowFormatAdapter instance = newInstance();
    BaseAdapter_MembersInjector.injectTablet(instance, booleanProvider.get());
    return instance;
  }

  public static MarketingRowFormatAdapter_Factory create(Provider<Boolean> booleanProvider) {
    return new MarketingRowFormatAdapter_Factory(booleanProvider);
  }

  public static MarketingRowFormatAdapter newInstance() {
    return new MarketingRowFormatAdapter();
  }
}
