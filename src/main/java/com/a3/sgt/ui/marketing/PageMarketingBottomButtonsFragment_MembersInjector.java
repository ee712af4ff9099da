/*
 * Dagger members injector for PageMarketingBottomButtonsFragment. Its static method writes the
 * navigator field of the fragment directly.
 */
package com.a3.sgt.ui.marketing;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PageMarketingBottomButtonsFragment_MembersInjector implements MembersInjector<PageMarketingBottomButtonsFragment> {
  @Override
  public void injectMembers(PageMarketingBottomButtonsFragment instance) {
    // Fields are injected through the static methods of this class.
  }

  /**
   * This is a plain field write, so the fragment's navigator field cannot be private.
   */
  public static void injectNavigator(PageMarketingBottomButtonsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
