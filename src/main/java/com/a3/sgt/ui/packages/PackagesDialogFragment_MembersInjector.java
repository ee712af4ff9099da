package com.a3.sgt.ui.packages;

import com.a3.sgt.ui.checkout.CheckoutPresenter;
import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Writes straight into the fragment's fields, so those fields must not be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class PackagesDialogFragment_MembersInjector implements MembersInjector<PackagesDialogFragment> {
  /**
   * Until this runs after construction, checkoutPresenter is null.
   */
  public static void injectCheckoutPresenter(PackagesDialogFragment instance,
      CheckoutPresenter checkoutPresenter) {
    instance.checkoutPresenter = checkoutPresenter;
  }
  
  public static void injectNavigator(PackagesDialogFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
