/*
 * Dagger-generated injector that fills the six package-visible DeeplinkActivity fields from
 * providers; cmpManager is left out and is built in the activity itself. injectMembers calls each
 * provider once, in declaration order, and the static inject methods write the fields directly,
 * which works because they share the activity's package.
 */
package com.a3.sgt.ui.deeplink;

import androidx.lifecycle.ViewModelProvider;

import com.a3.sgt.ui.cmp.CmpPresenter;
import com.a3.sgt.ui.home.survey.SurveyLauncherChecker;
import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeeplinkActivity_MembersInjector implements MembersInjector<DeeplinkActivity> {
  private final Provider<DeeplinkPresenter> presenterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<CmpPresenter> cmpPresenterProvider;

  private final Provider<SurveyLauncherChecker> surveyLauncherCheckerProvider;

  /**
   * The boxed value is unboxed by injectIsTablet, so a null from this provider would throw a
   * NullPointerException.
   */
  private final Provider<Boolean> isTabletProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DeeplinkActivity_MembersInjector(Provider<DeeplinkPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider, Provider<CmpPresenter> cmpPresenterProvider,
      Provider<SurveyLauncherChecker> surveyLauncherCheckerProvider,
      Provider<Boolean> isTabletProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.cmpPresenterProvider = cmpPresenterProvider;
    this.surveyLauncherCheckerProvider = surveyLauncherCheckerProvider;
    this.isTabletProvider = isTabletProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(DeeplinkActivity instance) {
    // Each call takes a fresh value from every provider, so whether instances are shared is up to
    // the providers.
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectCmpPresenter(instance, cmpPresenterProvider.get());
    injectSurveyLauncherChecker(instance, surveyLauncherCheckerProvider.get());
    injectIsTablet(instance, isTabletProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPresenter(DeeplinkActivity instance, DeeplinkPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(DeeplinkActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectCmpPresenter(DeeplinkActivity instance, CmpPresenter cmpPresenter) {
    instance.cmpPresenter = cmpPresenter;
  }

  public static void injectSurveyLauncherChecker(DeeplinkActivity instance,
      SurveyLauncherChecker surveyLauncherChecker) {
    instance.surveyLauncherChecker = surveyLauncherChecker;
  }

  /**
   * Sets the flag that updateCmpDeviceKey uses to pick tablet or mobile CMP URLs.
   */
  public static void injectIsTablet(DeeplinkActivity instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }

  public static void injectViewModelFactory(DeeplinkActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
