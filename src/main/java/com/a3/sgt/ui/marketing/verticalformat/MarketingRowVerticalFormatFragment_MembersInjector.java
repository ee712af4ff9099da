package com.a3.sgt.ui.marketing.verticalformat;

import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.rowdetail.tablist.formats.FormatsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MarketingRowVerticalFormatFragment_MembersInjector implements MembersInjector<MarketingRowVerticalFormatFragment> {
  /**
   * No-op; the adapter, presenter and navigator are set by the static methods below.
   */
  @Override
  public void injectMembers(MarketingRowVerticalFormatFragment instance) {
    // Fields are injected through the static methods of this class.
  }

  /**
   * These are direct field writes, so mFormatAdapter, mFormatsPresenter and mNavigator must stay
   * package-visible in the fragment.
   */
  public static void injectAdapter(MarketingRowVerticalFormatFragment instance, MarketingRowVerticalFormatAdapter formatAdapter) {
    instance.mFormatAdapter = formatAdapter;
  }

  public static void injectPresenter(MarketingRowVerticalFormatFragment instance, FormatsPresenter formatsPresenter) {
    instance.mFormatsPresenter = formatsPresenter;
  }

  public static void injectNavigator(MarketingRowVerticalFormatFragment instance, Navigator navigator) {
    instance.mNavigator = navigator;
  }
}
