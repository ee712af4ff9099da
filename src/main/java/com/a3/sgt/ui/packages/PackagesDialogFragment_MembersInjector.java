/*
 * Sets a PackagesDialogFragment's checkout presenter and navigator fields from two providers. The
 * injector keeps both providers, and injectMembers pulls one fresh value from each, presenter
 * first and navigator second. It hands each value to a static setter that writes the fragment's
 * field directly, and either setter can also be called alone to fill a single field.
 */
package com.a3.sgt.ui.packages;

import com.a3.sgt.ui.checkout.CheckoutPresenter;
import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PackagesDialogFragment_MembersInjector implements MembersInjector<PackagesDialogFragment> {
  private final Provider<CheckoutPresenter> checkoutPresenterProvider;
  private final Provider<Navigator> navigatorProvider;

  public PackagesDialogFragment_MembersInjector(Provider<CheckoutPresenter> checkoutPresenterProvider, Provider<Navigator> navigatorProvider) {
    this.checkoutPresenterProvider = checkoutPresenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<PackagesDialogFragment> create(Provider<CheckoutPresenter> checkoutPresenterProvider, Provider<Navigator> navigatorProvider) {
    return new PackagesDialogFragment_MembersInjector(checkoutPresenterProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(PackagesDialogFragment instance) {
    // get is called once per injected fragment, so whether fragments share a presenter is decided
    // by the provider, not here.
    injectCheckoutPresenter(instance, checkoutPresenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectCheckoutPresenter(PackagesDialogFragment instance,
      CheckoutPresenter checkoutPresenter) {
    instance.checkoutPresenter = checkoutPresenter;
  }
  
  public static void injectNavigator(PackagesDialogFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
