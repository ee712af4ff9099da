package com.a3.sgt.injector.component;

import com.a3.sgt.injector.module.ApplicationModule_IsTabletFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideDisposableFactory;
import com.a3.sgt.logingooglewebview.SignInGoogleWebviewUtils;
import com.a3.sgt.redesign.ui.detail.DetailActivity;
import com.a3.sgt.redesign.ui.detail.DetailActivity_MembersInjector;
import com.a3.sgt.redesign.ui.distributive.DistributiveActivity;
import com.a3.sgt.redesign.ui.distributive.DistributiveActivity_MembersInjector;
import com.a3.sgt.redesign.ui.myatresplayer.MyAtresplayerActivity;
import com.a3.sgt.redesign.ui.myatresplayer.MyAtresplayerActivity_MembersInjector;
import com.a3.sgt.ui.alertbar.factory.AlertBarFragmentFactoryImpl;
import com.a3.sgt.ui.base.BaseActivity_MembersInjector;
import com.a3.sgt.ui.base.BaseAuthActivity_MembersInjector;
import com.a3.sgt.ui.base.BaseDialogFragment_MembersInjector;
import com.a3.sgt.ui.base.BaseSupportFragment_MembersInjector;
import com.a3.sgt.ui.base.ChromecastAbstractActivity_MembersInjector;
import com.a3.sgt.ui.base.DownloadsAbstractActivity_MembersInjector;
import com.a3.sgt.ui.base.GenericDialogFragment;
import com.a3.sgt.ui.base.GenericDialogFragment_MembersInjector;
import com.a3.sgt.ui.base.LoginRequiredDialog;
import com.a3.sgt.ui.base.LoginRequiredDialog_MembersInjector;
import com.a3.sgt.ui.base.UserMenuActivity_MembersInjector;
import com.a3.sgt.ui.debug.DebugInterfaceImpl;
import com.a3.sgt.ui.deleteaccountconfirmation.ConfirmDeleteAccountActivity;
import com.a3.sgt.ui.deleteaccountconfirmation.ConfirmDeleteAccountActivity_MembersInjector;
import com.a3.sgt.ui.menuuser.MenuUserActivity;
import com.a3.sgt.ui.offline.DownloadBottomSheetDialogBuilder;
import com.a3.sgt.ui.usersections.login.LoginActivity;
import com.a3.sgt.ui.usersections.login.LoginActivity_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.MyAccountActivity;
import com.a3.sgt.ui.usersections.myaccount.MyAccountActivity_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.crossgrade.CrossgradeActivity;
import com.a3.sgt.ui.usersections.myaccount.crossgrade.CrossgradeActivity_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.personaldata.edituserdata.EditUserActivity;
import com.a3.sgt.ui.usersections.myaccount.personaldata.edituserdata.EditUserFragment;
import com.a3.sgt.ui.usersections.myaccount.personaldata.edituserdata.EditUserFragment_MembersInjector;
import dagger.internal.DaggerGenerated;

/**
 * Object graph for the app built with Dagger; the only part here is the user-level component
 * nested below.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Component for user-scoped screens. Application-wide bindings come from
   * applicationComponentImpl, while presenters such as notificationsPresenter() and
   * createChromecastPresenter() are built by this class itself.
   */
  private static final class UserComponentImpl implements UserComponent {
    /**
     * Always refers to this same instance.
     */
    private final UserComponentImpl userComponentImpl = this;

    /**
     * Parent graph. Every provider.get() and module call below goes through it, so the lifetime of
     * those objects is decided there and not in this class.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Fills every injectable field of a MenuUserActivity across its class chain and returns the
     * same instance. The order runs from the base type to the subtype: BaseActivity, then
     * ChromecastAbstractActivity, then DownloadsAbstractActivity, then UserMenuActivity. Moving a
     * subtype step before a base step would break the supertype-first member injection order that
     * javax.inject requires.
     */
    private MenuUserActivity injectMenuUserActivity2(MenuUserActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, applicationComponentImpl.gson.get());
      BaseActivity_MembersInjector.injectNavigator(instance, applicationComponentImpl.navigator.get());
      // isTablet is read from the module on every injection rather than cached, so each screen
      // gets the value the module gives at that moment.
      BaseActivity_MembersInjector.injectIsTablet(instance, ApplicationModule_IsTabletFactory.isTablet(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, applicationComponentImpl.firebaseManager.get());
      BaseActivity_MembersInjector.injectDataManager(instance, applicationComponentImpl.dataManager.get());
      // The disposable comes from a module call, not a provider. Whether BaseActivity,
      // DownloadsAbstractActivity and UserMenuActivity end up sharing one object depends only on
      // what provideDisposable returns on each of its three calls here.
      BaseActivity_MembersInjector.injectDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, applicationComponentImpl.appRatingUseCase.get());
      // Built by this user component on each call, so each screen gets its own presenter from
      // here.
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      // Created with new for each injected activity, so no two screens share a debug interface or
      // alert bar factory instance.
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertBarFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, applicationComponentImpl.surveyLauncherChecker.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, applicationComponentImpl.downloadVideoUseCase.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, applicationComponentImpl.notificationUtils.get());
      // createViewModelFactory is called once per field that needs it: BaseActivity and
      // DownloadsAbstractActivity each get their own call. The fields share an instance only if
      // the parent's method returns one.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, applicationComponentImpl.eventPresenter.get());
      // Chromecast members are injected only into activities whose injector includes this block:
      // menu user, my atresplayer, detail and distributive. The other activities below stop after
      // the BaseActivity fields.
      ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, applicationComponentImpl.chromecastManager.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, createChromecastPresenter());
      ChromecastAbstractActivity_MembersInjector.injectStartoverDialogPresenter(instance, applicationComponentImpl.createStartoverDialogPresenter());
      // Download members go after the Chromecast ones, which keeps the base-to-subtype order of
      // this activity's class chain.
      DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, applicationComponentImpl.downloadHelper.get());
      // A second module call for the DownloadsAbstractActivity field. It is separate from the one
      // given to BaseActivity above.
      DownloadsAbstractActivity_MembersInjector.injectDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule));
      // A new builder for each activity instance, never shared between screens.
      DownloadsAbstractActivity_MembersInjector.injectDownloadBottomSheetDialogBuilder(instance, new DownloadBottomSheetDialogBuilder());
      DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      // UserMenuActivity gets the data manager again from the same provider the BaseActivity field
      // used. It is injected last because UserMenuActivity is the closest supertype.
      UserMenuActivity_MembersInjector.injectDataManager(instance, applicationComponentImpl.dataManager.get());
      UserMenuActivity_MembersInjector.injectDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule));
      // The argument object itself is returned, so callers can inject and use the result in one
      // expression.
      return instance;
    }

    /**
     * LoginActivity does not take the BaseActivity set of members. Only the four BaseAuthActivity
     * fields are filled before its own, so it receives no data manager, disposable, view model
     * factory or notification presenter from here.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseAuthActivity_MembersInjector.injectNavigator(instance, applicationComponentImpl.navigator.get());
      BaseAuthActivity_MembersInjector.injectGson(instance, applicationComponentImpl.gson.get());
      BaseAuthActivity_MembersInjector.injectIsTablet(instance, ApplicationModule_IsTabletFactory.isTablet(applicationComponentImpl.applicationModule));
      BaseAuthActivity_MembersInjector.injectFirebaseManager(instance, applicationComponentImpl.firebaseManager.get());
      // Both presenters are built by this component at injection time, after the BaseAuthActivity
      // fields are already set.
      LoginActivity_MembersInjector.injectLoginPresenter(instance, loginPresenter());
      LoginActivity_MembersInjector.injectCheckoutPresenter(instance, createCheckoutPresenter());
      // The navigator is injected a second time, into the LoginActivity field, from the same
      // provider as the BaseAuthActivity field above.
      LoginActivity_MembersInjector.injectNavigator(instance, applicationComponentImpl.navigator.get());
      LoginActivity_MembersInjector.injectGoogleSignInUtils(instance, applicationComponentImpl.googleSignInUtils.get());
      // A new SignInGoogleWebviewUtils for each login screen, whereas googleSignInUtils comes from
      // a parent provider.
      LoginActivity_MembersInjector.injectSignInGoogleWebviewUtils(instance, new SignInGoogleWebviewUtils());
      // Reached through a parent method, not a provider field.
      LoginActivity_MembersInjector.injectProfilesBackgroundManager(instance, applicationComponentImpl.getProfilesBackgroundManager());
      return instance;
    }

    /**
     * MyAccountActivity takes the full BaseActivity set and then its own presenter and crash
     * services. It has no Chromecast or download members.
     */
    private MyAccountActivity injectMyAccountActivity2(MyAccountActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, applicationComponentImpl.gson.get());
      BaseActivity_MembersInjector.injectNavigator(instance, applicationComponentImpl.navigator.get());
      BaseActivity_MembersInjector.injectIsTablet(instance, ApplicationModule_IsTabletFactory.isTablet(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, applicationComponentImpl.firebaseManager.get());
      BaseActivity_MembersInjector.injectDataManager(instance, applicationComponentImpl.dataManager.get());
      BaseActivity_MembersInjector.injectDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertBarFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, applicationComponentImpl.surveyLauncherChecker.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, applicationComponentImpl.downloadVideoUseCase.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, applicationComponentImpl.notificationUtils.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, applicationComponentImpl.eventPresenter.get());
      // The presenter is built by this user component, so it is created after every BaseActivity
      // field of the same instance.
      MyAccountActivity_MembersInjector.injectPresenter(instance, myAccountPresenter());
      MyAccountActivity_MembersInjector.injectHmsCrashServices(instance, applicationComponentImpl.hmsCrashServices.get());
      return instance;
    }

    /**
     * Same chain as the menu user screen up to the download members, then one more view model
     * factory for MyAtresplayerActivity's own field. That makes three separate
     * createViewModelFactory calls for one activity.
     */
    private MyAtresplayerActivity injectMyAtresplayerActivity2(MyAtresplayerActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, applicationComponentImpl.gson.get());
      BaseActivity_MembersInjector.injectNavigator(instance, applicationComponentImpl.navigator.get());
      BaseActivity_MembersInjector.injectIsTablet(instance, ApplicationModule_IsTabletFactory.isTablet(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, applicationComponentImpl.firebaseManager.get());
      BaseActivity_MembersInjector.injectDataManager(instance, applicationComponentImpl.dataManager.get());
      BaseActivity_MembersInjector.injectDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertBarFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, applicationComponentImpl.surveyLauncherChecker.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, applicationComponentImpl.downloadVideoUseCase.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, applicationComponentImpl.notificationUtils.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, applicationComponentImpl.eventPresenter.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, applicationComponentImpl.chromecastManager.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, createChromecastPresenter());
      ChromecastAbstractActivity_MembersInjector.injectStartoverDialogPresenter(instance, applicationComponentImpl.createStartoverDialogPresenter());
      DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, applicationComponentImpl.downloadHelper.get());
      DownloadsAbstractActivity_MembersInjector.injectDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule));
      DownloadsAbstractActivity_MembersInjector.injectDownloadBottomSheetDialogBuilder(instance, new DownloadBottomSheetDialogBuilder());
      DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      // The subtype field is set last, after the identically named fields of BaseActivity and
      // DownloadsAbstractActivity.
      MyAtresplayerActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      return instance;
    }

    /**
     * CrossgradeActivity has the same shape as MyAccountActivity: BaseActivity fields, then a
     * presenter built here, then crash services from the parent.
     */
    private CrossgradeActivity injectCrossgradeActivity2(CrossgradeActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, applicationComponentImpl.gson.get());
      BaseActivity_MembersInjector.injectNavigator(instance, applicationComponentImpl.navigator.get());
      BaseActivity_MembersInjector.injectIsTablet(instance, ApplicationModule_IsTabletFactory.isTablet(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, applicationComponentImpl.firebaseManager.get());
      BaseActivity_MembersInjector.injectDataManager(instance, applicationComponentImpl.dataManager.get());
      BaseActivity_MembersInjector.injectDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertBarFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, applicationComponentImpl.surveyLauncherChecker.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, applicationComponentImpl.downloadVideoUseCase.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, applicationComponentImpl.notificationUtils.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, applicationComponentImpl.eventPresenter.get());
      // The presenter comes from createCrossgradePresenter on this component and not from a parent
      // provider.
      CrossgradeActivity_MembersInjector.injectPresenter(instance, createCrossgradePresenter());
      CrossgradeActivity_MembersInjector.injectHmsCrashServices(instance, applicationComponentImpl.hmsCrashServices.get());
      return instance;
    }

    /**
     * EditUserActivity receives only the BaseActivity members. Its presenter is injected into
     * EditUserFragment instead, by injectEditUserFragment2.
     */
    private EditUserActivity injectEditUserActivity2(EditUserActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, applicationComponentImpl.gson.get());
      BaseActivity_MembersInjector.injectNavigator(instance, applicationComponentImpl.navigator.get());
      BaseActivity_MembersInjector.injectIsTablet(instance, ApplicationModule_IsTabletFactory.isTablet(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, applicationComponentImpl.firebaseManager.get());
      BaseActivity_MembersInjector.injectDataManager(instance, applicationComponentImpl.dataManager.get());
      BaseActivity_MembersInjector.injectDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertBarFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, applicationComponentImpl.surveyLauncherChecker.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, applicationComponentImpl.downloadVideoUseCase.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, applicationComponentImpl.notificationUtils.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, applicationComponentImpl.eventPresenter.get());
      return instance;
    }

    /**
     * Same chain as the menu user and my atresplayer screens. DetailActivity's own view model
     * factory comes last, from a separate createViewModelFactory call.
     */
    private DetailActivity injectDetailActivity2(DetailActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, applicationComponentImpl.gson.get());
      BaseActivity_MembersInjector.injectNavigator(instance, applicationComponentImpl.navigator.get());
      BaseActivity_MembersInjector.injectIsTablet(instance, ApplicationModule_IsTabletFactory.isTablet(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, applicationComponentImpl.firebaseManager.get());
      BaseActivity_MembersInjector.injectDataManager(instance, applicationComponentImpl.dataManager.get());
      BaseActivity_MembersInjector.injectDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertBarFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, applicationComponentImpl.surveyLauncherChecker.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, applicationComponentImpl.downloadVideoUseCase.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, applicationComponentImpl.notificationUtils.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, applicationComponentImpl.eventPresenter.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, applicationComponentImpl.chromecastManager.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, createChromecastPresenter());
      ChromecastAbstractActivity_MembersInjector.injectStartoverDialogPresenter(instance, applicationComponentImpl.createStartoverDialogPresenter());
      DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, applicationComponentImpl.downloadHelper.get());
      DownloadsAbstractActivity_MembersInjector.injectDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule));
      DownloadsAbstractActivity_MembersInjector.injectDownloadBottomSheetDialogBuilder(instance, new DownloadBottomSheetDialogBuilder());
      DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      // Set after the two base class view model factory fields of the same instance.
      DetailActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      return instance;
    }

    /**
     * BaseActivity members first, then a presenter built by this component. There are no
     * Chromecast or download fields.
     */
    private ConfirmDeleteAccountActivity injectConfirmDeleteAccountActivity2(
        ConfirmDeleteAccountActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, applicationComponentImpl.gson.get());
      BaseActivity_MembersInjector.injectNavigator(instance, applicationComponentImpl.navigator.get());
      BaseActivity_MembersInjector.injectIsTablet(instance, ApplicationModule_IsTabletFactory.isTablet(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, applicationComponentImpl.firebaseManager.get());
      BaseActivity_MembersInjector.injectDataManager(instance, applicationComponentImpl.dataManager.get());
      BaseActivity_MembersInjector.injectDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertBarFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, applicationComponentImpl.surveyLauncherChecker.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, applicationComponentImpl.downloadVideoUseCase.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, applicationComponentImpl.notificationUtils.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, applicationComponentImpl.eventPresenter.get());
      // The presenter is created on every injection, so each confirm screen instance gets the
      // object returned by that call.
      ConfirmDeleteAccountActivity_MembersInjector.injectPresenter(instance, createConfirmDeleteAccountPresenter());
      return instance;
    }

    /**
     * Same chain as the detail screen. DistributiveActivity's own view model factory is injected
     * last.
     */
    private DistributiveActivity injectDistributiveActivity2(DistributiveActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, applicationComponentImpl.gson.get());
      BaseActivity_MembersInjector.injectNavigator(instance, applicationComponentImpl.navigator.get());
      BaseActivity_MembersInjector.injectIsTablet(instance, ApplicationModule_IsTabletFactory.isTablet(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, applicationComponentImpl.firebaseManager.get());
      BaseActivity_MembersInjector.injectDataManager(instance, applicationComponentImpl.dataManager.get());
      BaseActivity_MembersInjector.injectDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertBarFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, applicationComponentImpl.surveyLauncherChecker.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, applicationComponentImpl.downloadVideoUseCase.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, applicationComponentImpl.notificationUtils.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, applicationComponentImpl.eventPresenter.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, applicationComponentImpl.chromecastManager.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, createChromecastPresenter());
      ChromecastAbstractActivity_MembersInjector.injectStartoverDialogPresenter(instance, applicationComponentImpl.createStartoverDialogPresenter());
      DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, applicationComponentImpl.downloadHelper.get());
      DownloadsAbstractActivity_MembersInjector.injectDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule));
      DownloadsAbstractActivity_MembersInjector.injectDownloadBottomSheetDialogBuilder(instance, new DownloadBottomSheetDialogBuilder());
      DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      DistributiveActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      return instance;
    }

    /**
     * Fragments receive far fewer members than activities: only the isTablet flag from
     * BaseSupportFragment plus a navigator and presenter.
     */
    private EditUserFragment injectEditUserFragment2(EditUserFragment instance) {
      // The base fragment field is filled before the EditUserFragment fields, following the
      // supertype-first order.
      BaseSupportFragment_MembersInjector.injectIsTablet(instance, ApplicationModule_IsTabletFactory.isTablet(applicationComponentImpl.applicationModule));
      EditUserFragment_MembersInjector.injectNavigator(instance, applicationComponentImpl.navigator.get());
      // A presenter built by this component on each injection, not shared with EditUserActivity.
      EditUserFragment_MembersInjector.injectPresenter(instance, createEditUserPresenter());
      return instance;
    }

    /**
     * Fills only the base dialog flag and a navigator; the dialog gets nothing else from this
     * component.
     */
    private LoginRequiredDialog injectLoginRequiredDialog2(LoginRequiredDialog instance) {
      BaseDialogFragment_MembersInjector.injectIsTablet(instance, ApplicationModule_IsTabletFactory.isTablet(applicationComponentImpl.applicationModule));
      LoginRequiredDialog_MembersInjector.injectNavigator(instance, applicationComponentImpl.navigator.get());
      return instance;
    }

    /**
     * GenericDialogFragment sets isTablet through its own injector rather than
     * BaseDialogFragment's, so this is its only injected member here.
     */
    private GenericDialogFragment injectGenericDialogFragment2(GenericDialogFragment instance) {
      GenericDialogFragment_MembersInjector.injectIsTablet(instance, ApplicationModule_IsTabletFactory.isTablet(applicationComponentImpl.applicationModule));
      return instance;
    }
  }
}
