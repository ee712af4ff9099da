/*
 * Dagger members injector for PageMarketingFragment. Three static methods each write one field of
 * the fragment: presenter, navigator or checkoutPresenter.
 */
package com.a3.sgt.ui.marketing;

import com.a3.sgt.ui.checkout.CheckoutPresenter;
import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PageMarketingFragment_MembersInjector implements MembersInjector<PageMarketingFragment> {
  @Override
  public void injectMembers(PageMarketingFragment instance) {
    // Fields are injected through the static methods of this class.
  }

  /**
   * Each of these writes a field by direct assignment. The three fields must stay visible to this
   * package, and each stays unset until its method is called.
   */
  public static void injectPresenter(PageMarketingFragment instance, PageMarketingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(PageMarketingFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectCheckoutPresenter(PageMarketingFragment instance, CheckoutPresenter checkoutPresenter) {
    instance.checkoutPresenter = checkoutPresenter;
  }
}
