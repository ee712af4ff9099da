/*
 * Fills the six fields that LoginActivity receives after it is constructed: two presenters, a
 * profiles background manager, two Google sign-in helpers and a navigator. The constructor or
 * create() stores one provider per field. injectMembers calls get() on each provider once, in a
 * fixed order, and passes the result to a static helper that writes one field. The helpers are
 * public and static, so other generated code can set one field without running the whole sequence.
 */
package com.a3.sgt.ui.usersections.login;

import com.a3.sgt.logingooglewebview.SignInGoogleWebviewUtils;
import com.a3.sgt.ui.checkout.CheckoutPresenter;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.util.GoogleSignInUtils;
import com.a3.sgt.ui.util.ProfilesBackgroundManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Supplies the login presenter that the activity keeps in loginPresenter.
   */
  private final Provider<LoginPresenter> loginPresenterProvider;
  /**
   * Supplies a CheckoutPresenter from the checkout package, so the login activity holds a second
   * presenter next to its own.
   */
  private final Provider<CheckoutPresenter> checkoutPresenterProvider;
  private final Provider<ProfilesBackgroundManager> profilesBackgroundManagerProvider;
  /**
   * Supplies the helper stored in googleSignInUtils; it is separate from the webview helper below,
   * and each has its own field.
   */
  private final Provider<GoogleSignInUtils> googleSignInUtilsProvider;
  private final Provider<SignInGoogleWebviewUtils> signInGoogleWebviewUtilsProvider;
  private final Provider<Navigator> navigatorProvider;

  /**
   * Providers are only stored here. None of them is asked for a value until injectMembers runs, so
   * this constructor does no dependency work.
   */
  public LoginActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider, Provider<CheckoutPresenter> checkoutPresenterProvider, Provider<ProfilesBackgroundManager> profilesBackgroundManagerProvider, Provider<GoogleSignInUtils> googleSignInUtilsProvider, Provider<SignInGoogleWebviewUtils> signInGoogleWebviewUtilsProvider, Provider<Navigator> navigatorProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
    this.checkoutPresenterProvider = checkoutPresenterProvider;
    this.profilesBackgroundManagerProvider = profilesBackgroundManagerProvider;
    this.googleSignInUtilsProvider = googleSignInUtilsProvider;
    this.signInGoogleWebviewUtilsProvider = signInGoogleWebviewUtilsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. Changing the order would pair
   * the wrong provider with a field, so the two must change together.
   */
  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> loginPresenterProvider, Provider<CheckoutPresenter> checkoutPresenterProvider, Provider<ProfilesBackgroundManager> profilesBackgroundManagerProvider, Provider<GoogleSignInUtils> googleSignInUtilsProvider, Provider<SignInGoogleWebviewUtils> signInGoogleWebviewUtilsProvider, Provider<Navigator> navigatorProvider) {
    return new LoginActivity_MembersInjector(loginPresenterProvider, checkoutPresenterProvider, profilesBackgroundManagerProvider, googleSignInUtilsProvider, signInGoogleWebviewUtilsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Fields are set in declaration order, starting with loginPresenter and ending with
    // navigator2. Each line calls its provider afresh, so repeated injection can swap in new
    // objects.
    injectLoginPresenter(instance, loginPresenterProvider.get());
    injectCheckoutPresenter(instance, checkoutPresenterProvider.get());
    injectProfilesBackgroundManager(instance, profilesBackgroundManagerProvider.get());
    injectGoogleSignInUtils(instance, googleSignInUtilsProvider.get());
    injectSignInGoogleWebviewUtils(instance, signInGoogleWebviewUtilsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

    public static void injectLoginPresenter(LoginActivity instance,
                                            LoginPresenter loginPresenter) {
        instance.loginPresenter = loginPresenter;
    }

    public static void injectCheckoutPresenter(LoginActivity instance,
                                               CheckoutPresenter checkoutPresenter) {
        instance.checkoutPresenter = checkoutPresenter;
    }

    public static void injectProfilesBackgroundManager(LoginActivity instance,
                                                       ProfilesBackgroundManager profilesBackgroundManager) {
        // Direct assignment with no check, so this field ends up with whatever the provider
        // returned, null included.
        instance.profilesBackgroundManager = profilesBackgroundManager;
    }

    public static void injectGoogleSignInUtils(LoginActivity instance,
                                               GoogleSignInUtils googleSignInUtils) {
        instance.googleSignInUtils = googleSignInUtils;
    }

    public static void injectSignInGoogleWebviewUtils(LoginActivity instance,
                                                      SignInGoogleWebviewUtils signInGoogleWebviewUtils) {
        // Writes signInGoogleWebviewUtils, which is separate from the googleSignInUtils field set
        // above. Each helper has to be injected on its own.
        instance.signInGoogleWebviewUtils = signInGoogleWebviewUtils;
    }

    public static void injectNavigator(LoginActivity instance,
                                       Navigator navigator) {
        // The navigator ends up in the field named navigator2, so a search for a field named
        // navigator on the activity will not find where this value is stored.
        instance.navigator2 = navigator;
    }
}
