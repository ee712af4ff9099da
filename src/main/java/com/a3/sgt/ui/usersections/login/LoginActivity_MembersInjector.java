package com.a3.sgt.ui.usersections.login;

import com.a3.sgt.logingooglewebview.SignInGoogleWebviewUtils;
import com.a3.sgt.ui.checkout.CheckoutPresenter;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.util.GoogleSignInUtils;
import com.a3.sgt.ui.util.ProfilesBackgroundManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    public static void injectLoginPresenter(LoginActivity instance,
                                            LoginPresenter loginPresenter) {
        instance.loginPresenter = loginPresenter;
    }

    /**
     * The login activity holds both a login presenter and a checkout presenter. Each is set
     * independently.
     */
    public static void injectCheckoutPresenter(LoginActivity instance,
                                               CheckoutPresenter checkoutPresenter) {
        instance.checkoutPresenter = checkoutPresenter;
    }

    public static void injectProfilesBackgroundManager(LoginActivity instance,
                                                       ProfilesBackgroundManager profilesBackgroundManager) {
        instance.profilesBackgroundManager = profilesBackgroundManager;
    }

    public static void injectGoogleSignInUtils(LoginActivity instance,
                                               GoogleSignInUtils googleSignInUtils) {
        instance.googleSignInUtils = googleSignInUtils;
    }

    public static void injectSignInGoogleWebviewUtils(LoginActivity instance,
                                                      SignInGoogleWebviewUtils signInGoogleWebviewUtils) {
        instance.signInGoogleWebviewUtils = signInGoogleWebviewUtils;
    }

    public static void injectNavigator(LoginActivity instance,
                                       Navigator navigator) {
        instance.navigator = navigator;
    }
}
