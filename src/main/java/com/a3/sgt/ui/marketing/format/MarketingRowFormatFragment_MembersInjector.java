package com.a3.sgt.ui.marketing.format;

import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.rowdetail.tablist.formats.FormatsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MarketingRowFormatFragment_MembersInjector implements MembersInjector<MarketingRowFormatFragment> {
  /**
   * No-op; the adapter, presenter and navigator are set by the static methods below.
   */
  @Override
  public void injectMembers(MarketingRowFormatFragment instance) {
    // Fields are injected through the static methods of this class.
  }

  /**
   * These are direct field writes, so mFormatAdapter, mFormatsPresenter and mNavigator must stay
   * package-visible.
   */
  public static void injectAdapter(MarketingRowFormatFragment instance, MarketingRowFormatAdapter formatAdapter) {
    instance.mFormatAdapter = formatAdapter;
  }

  public static void injectPresenter(MarketingRowFormatFragment instance, FormatsPresenter formatsPresenter) {
    instance.mFormatsPresenter = formatsPresenter;
  }

  public static void injectNavigator(MarketingRowFormatFragment instance, Navigator navigator) {
    instance.mNavigator = navigator;
  }
}
