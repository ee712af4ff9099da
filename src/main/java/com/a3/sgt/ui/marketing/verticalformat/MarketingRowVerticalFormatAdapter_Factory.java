/*
 * Builds MarketingRowVerticalFormatAdapter instances in two steps. newInstance runs the
 * no-argument constructor, then get() injects the tablet flag through BaseAdapter_MembersInjector,
 * reading it fresh from the Boolean provider on each call.
 */
package com.a3.sgt.ui.marketing.verticalformat;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketingRowVerticalFormatAdapter_Factory implements Factory<MarketingRowVerticalFormatAdapter> {
  private Provider<Boolean> booleanProvider;

  public MarketingRowVerticalFormatAdapter_Factory(Provider<Boolean> booleanProvider) {
    this.booleanProvider = booleanProvider;
  }

  @Override
  public MarketingRowVerticalFormatAdapter get() {
    MarketingRowVerticalFormatAdapter instance = newInstance();
    // Injection happens after construction, so only adapters obtained through get() carry the
    // flag; ones made by calling newInstance directly do not.
    BaseAdapter_MembersInjector.injectTablet(instance, booleanProvider.get());
    return instance;
  }

  public static MarketingRowVerticalFormatAdapter_Factory create(Provider<Boolean> booleanProvider) {
    return new MarketingRowVerticalFormatAdapter_Factory(booleanProvider);
  }

  public static MarketingRowVerticalFormatAdapter newInstance() {
    return new MarketingRowVerticalFormatAdapter();
  }
}
