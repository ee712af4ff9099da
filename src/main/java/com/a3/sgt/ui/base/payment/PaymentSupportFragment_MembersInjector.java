/*
 * Fills the injected fields of a PaymentSupportFragment: create() or the constructor captures
 * eight providers, and injectMembers pulls one value from each and writes it into the fragment
 * through the matching static inject method. The static setters assign the fragment's fields
 * directly, so they also serve callers that already hold a value and want to set just one field.
 * The type parameter T only carries the fragment's view-binding type through the MembersInjector
 * signature, while the static setters take the raw PaymentSupportFragment type.
 */
package com.a3.sgt.ui.base.payment;

import androidx.viewbinding.ViewBinding;

import com.a3.sgt.ui.checkout.CheckoutPresenter;
import com.a3.sgt.ui.checkout.PaymentMethodPresenter;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.utils.shop.HMSCrashServices;
import com.velrilix.payment.PaymentMethodAvailable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentSupportFragment_MembersInjector<T extends ViewBinding> implements MembersInjector<PaymentSupportFragment<T>> {
  /**
   * Resolves and assigns one dependency at a time in the order below, so if a provider throws, the
   * fields before it are already set and those after it keep their previous values; none of these
   * fields hold injected values until this method has run.
   */
  @Override
  public void injectMembers(PaymentSupportFragment<T> instance) {
    injectCheckoutPresenter(instance, checkoutPresenterProvider.get());
    injectHmsCrashServices(instance, hmsCrashServicesProvider.get());
    injectPackagePresenter(instance, packagePresenterProvider.get());
    injectPaymentMethodPresenter(instance, paymentMethodPresenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPaymentManager(instance, paymentManagerProvider.get());
    injectPaymentMethodAvailable(instance, paymentMethodAvailableProvider.get());
    injectPaymentSupportPresenter(instance, paymentSupportPresenterProvider.get());
  }

  private Provider<CheckoutPresenter> checkoutPresenterProvider;

  private Provider<HMSCrashServices> hmsCrashServicesProvider;

  private Provider<PackagePresenter> packagePresenterProvider;

  private Provider<PaymentMethodPresenter> paymentMethodPresenterProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<PaymentManager> paymentManagerProvider;

  private Provider<PaymentMethodAvailable> paymentMethodAvailableProvider;

  private Provider<PaymentSupportPresenter> paymentSupportPresenterProvider;

  /**
   * Each parameter has a distinct provider type, so a call that passes them in the wrong order
   * fails to compile instead of wiring a value into the wrong field.
   */
  public PaymentSupportFragment_MembersInjector(Provider<CheckoutPresenter> checkoutPresenterProvider,
      Provider<HMSCrashServices> hmsCrashServicesProvider,
      Provider<PackagePresenter> packagePresenterProvider,
      Provider<PaymentMethodPresenter> paymentMethodPresenterProvider,
      Provider<Navigator> navigatorProvider, Provider<PaymentManager> paymentManagerProvider,
      Provider<PaymentMethodAvailable> paymentMethodAvailableProvider,
      Provider<PaymentSupportPresenter> paymentSupportPresenterProvider) {
    this.checkoutPresenterProvider = checkoutPresenterProvider;
    this.hmsCrashServicesProvider = hmsCrashServicesProvider;
    this.packagePresenterProvider = packagePresenterProvider;
    this.paymentMethodPresenterProvider = paymentMethodPresenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.paymentMethodAvailableProvider = paymentMethodAvailableProvider;
    this.paymentSupportPresenterProvider = paymentSupportPresenterProvider;
  }

  /**
   * T is inferred at the call site, letting this one class serve fragments with any ViewBinding
   * type; the method only forwards its arguments positionally to the constructor.
   */
  public static <T extends ViewBinding> MembersInjector<PaymentSupportFragment<T>> create(
      Provider<CheckoutPresenter> checkoutPresenterProvider,
      Provider<HMSCrashServices> hmsCrashServicesProvider,
      Provider<PackagePresenter> packagePresenterProvider,
      Provider<PaymentMethodPresenter> paymentMethodPresenterProvider,
      Provider<Navigator> navigatorProvider, Provider<PaymentManager> paymentManagerProvider,
      Provider<PaymentMethodAvailable> paymentMethodAvailableProvider,
      Provider<PaymentSupportPresenter> paymentSupportPresenterProvider) {
    return new PaymentSupportFragment_MembersInjector<T>(checkoutPresenterProvider,
        hmsCrashServicesProvider, packagePresenterProvider, paymentMethodPresenterProvider,
        navigatorProvider, paymentManagerProvider, paymentMethodAvailableProvider,
        paymentSupportPresenterProvider);
  }

  /**
   * Writes the field directly, which needs that field of the fragment to be visible from this
   * package; no null check is made, so a null value is stored as given.
   */
  public static void injectCheckoutPresenter(PaymentSupportFragment instance,
      CheckoutPresenter checkoutPresenter) {
    instance.checkoutPresenter = checkoutPresenter;
  }

  public static void injectHmsCrashServices(PaymentSupportFragment instance,
      HMSCrashServices hmsCrashServices) {
    instance.hmsCrashServices = hmsCrashServices;
  }

  public static void injectPackagePresenter(PaymentSupportFragment instance,
      PackagePresenter packagePresenter) {
    instance.packagePresenter = packagePresenter;
  }

  public static void injectPaymentMethodPresenter(PaymentSupportFragment instance,
      PaymentMethodPresenter paymentMethodPresenter) {
    instance.paymentMethodPresenter = paymentMethodPresenter;
  }

  public static void injectNavigator(PaymentSupportFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPaymentManager(PaymentSupportFragment instance,
      PaymentManager paymentManager) {
    instance.paymentManager = paymentManager;
  }

  public static void injectPaymentMethodAvailable(PaymentSupportFragment instance,
      PaymentMethodAvailable paymentMethodAvailable) {
    instance.paymentMethodAvailable = paymentMethodAvailable;
  }

  /**
   * Last setter called by injectMembers; like the others it can be called on its own to set this
   * one presenter without touching the other fields.
   */
  public static void injectPaymentSupportPresenter(PaymentSupportFragment instance,
      PaymentSupportPresenter paymentSupportPresenter) {
    instance.paymentSupportPresenter = paymentSupportPresenter;
  }
}
