/*
 * Fills three fields of a UserAlertFragment that is already built: its presenter, its navigator
 * and its crash-services helper. The three providers are kept from construction or create(). Each
 * injectMembers call fetches one fresh value from each provider and passes it to the static helper
 * for that field. The helpers can also be called on their own to set a single field.
 */
package com.a3.sgt.ui.useralert;

import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.utils.shop.HMSCrashServices;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UserAlertFragment_MembersInjector implements MembersInjector<UserAlertFragment> {
  private final Provider<UserAlertPresenter> userAlertPresenterProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<HMSCrashServices> crashServicesProvider;

  public UserAlertFragment_MembersInjector(Provider<UserAlertPresenter> userAlertPresenterProvider, Provider<Navigator> navigatorProvider, Provider<HMSCrashServices> crashServicesProvider) {
    this.userAlertPresenterProvider = userAlertPresenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.crashServicesProvider = crashServicesProvider;
  }

  /**
   * Static entry point that only forwards to the constructor; no provider is called yet.
   */
  public static MembersInjector<UserAlertFragment> create(Provider<UserAlertPresenter> userAlertPresenterProvider, Provider<Navigator> navigatorProvider, Provider<HMSCrashServices> crashServicesProvider) {
    return new UserAlertFragment_MembersInjector(userAlertPresenterProvider, navigatorProvider, crashServicesProvider);
  }

  @Override
  public void injectMembers(UserAlertFragment instance) {
    // Runs presenter, navigator, crash services in that order, with one get() per provider, so any
    // side effects in those providers happen in this sequence on every call.
    injectUserAlertPresenter(instance, userAlertPresenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectHmsCrashServices(instance, crashServicesProvider.get());
  }

    /**
     * Plain field assignment with no check on the value, so passing null leaves the fragment's
     * userAlertPresenter null.
     */
    public static void injectUserAlertPresenter(UserAlertFragment instance,
                                                UserAlertPresenter userAlertPresenter) {
        instance.userAlertPresenter = userAlertPresenter;
    }

    public static void injectNavigator(UserAlertFragment instance,
                                       Navigator navigator) {
        // The target field is mNavigator, not navigator, so renaming that field on the fragment
        // means changing this assignment too.
        instance.mNavigator = navigator;
    }

    /**
     * The method name and the field name differ; the field set is mHMSCrashServices.
     */
    public static void injectHmsCrashServices(UserAlertFragment instance,
                                              HMSCrashServices crashServices) {
        instance.mHMSCrashServices = crashServices;
    }
}
