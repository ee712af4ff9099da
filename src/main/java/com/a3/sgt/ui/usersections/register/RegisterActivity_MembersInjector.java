/*
 * Fills five fields of a RegisterActivity: its presenter, two Google sign-in helpers, a navigator
 * and a checkout presenter. The constructor or create stores one provider per field; injectMembers
 * fetches a value from each in a fixed order and writes it through a matching static setter.
 * Because the setters are public and static, any one field can be assigned alone by code that
 * already holds the value.
 */
package com.a3.sgt.ui.usersections.register;

import com.a3.sgt.logingooglewebview.SignInGoogleWebviewUtils;
import com.a3.sgt.ui.checkout.CheckoutPresenter;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.util.GoogleSignInUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private Provider<RegisterPresenter> presenterProvider;

  private Provider<GoogleSignInUtils> googleSignInUtilsProvider;

  private Provider<SignInGoogleWebviewUtils> signInGoogleWebviewUtilsProvider;

  /**
   * Feeds the activity's navigator field through injectNavigator3; the 3 appears only in these
   * names, not in the field.
   */
  private Provider<Navigator> navigator3Provider;

  private Provider<CheckoutPresenter> checkoutPresenterProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresenter> presenterProvider,
      Provider<GoogleSignInUtils> googleSignInUtilsProvider,
      Provider<SignInGoogleWebviewUtils> signInGoogleWebviewUtilsProvider,
      Provider<Navigator> navigator3Provider,
      Provider<CheckoutPresenter> checkoutPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.googleSignInUtilsProvider = googleSignInUtilsProvider;
    this.signInGoogleWebviewUtilsProvider = signInGoogleWebviewUtilsProvider;
    this.navigator3Provider = navigator3Provider;
    this.checkoutPresenterProvider = checkoutPresenterProvider;
  }

  /**
   * Only forwards to the constructor, returning the injector typed as a MembersInjector of
   * RegisterActivity.
   */
  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter> presenterProvider,
      Provider<GoogleSignInUtils> googleSignInUtilsProvider,
      Provider<SignInGoogleWebviewUtils> signInGoogleWebviewUtilsProvider,
      Provider<Navigator> navigator3Provider,
      Provider<CheckoutPresenter> checkoutPresenterProvider) {
    return new RegisterActivity_MembersInjector(presenterProvider, googleSignInUtilsProvider,
        signInGoogleWebviewUtilsProvider, navigator3Provider, checkoutPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Fields are set in declaration order, presenter first and checkout presenter last; if a
    // provider throws, the fields before it are already set and the rest keep their earlier
    // values.
    injectPresenter(instance, presenterProvider.get());
    injectGoogleSignInUtils(instance, googleSignInUtilsProvider.get());
    injectSignInGoogleWebviewUtils(instance, signInGoogleWebviewUtilsProvider.get());
    injectNavigator3(instance, navigator3Provider.get());
    injectCheckoutPresenter(instance, checkoutPresenterProvider.get());
  }

  public static void injectPresenter(RegisterActivity instance, RegisterPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGoogleSignInUtils(RegisterActivity instance,
      GoogleSignInUtils googleSignInUtils) {
    instance.googleSignInUtils = googleSignInUtils;
  }

  public static void injectSignInGoogleWebviewUtils(RegisterActivity instance,
      SignInGoogleWebviewUtils signInGoogleWebviewUtils) {
    instance.signInGoogleWebviewUtils = signInGoogleWebviewUtils;
  }

  /**
   * Writes the activity's own navigator field, which hides BaseActivity's.
   */
  public static void injectNavigator3(RegisterActivity instance, Navigator navigator3) {
    instance.navigator = navigator3;
  }

  public static void injectCheckoutPresenter(RegisterActivity instance,
      CheckoutPresenter checkoutPresenter) {
    // Kept apart from the presenter field: the activity holds both a RegisterPresenter and a
    // CheckoutPresenter.
    instance.checkoutPresenter = checkoutPresenter;
  }
}
