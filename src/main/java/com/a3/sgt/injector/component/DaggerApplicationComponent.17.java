package com.a3.sgt.injector.component;
import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.usecases.DownloadVideoUseCase;
import com.a3.sgt.data.usecases.GetAppRatingUseCase;
import com.a3.sgt.injector.module.ApplicationModule_IsTabletFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideDisposableFactory;
import com.a3.sgt.redesign.ui.category.CategoryActivity;
import com.a3.sgt.redesign.ui.category.CategoryActivity_MembersInjector;
import com.a3.sgt.redesign.ui.event.send.EventPresenter;
import com.a3.sgt.ui.alertbar.factory.AlertBarFragmentFactoryImpl;
import com.a3.sgt.ui.base.BaseActivity_MembersInjector;
import com.a3.sgt.ui.base.BaseDialogFragment_MembersInjector;
import com.a3.sgt.ui.base.ChromecastAbstractActivity_MembersInjector;
import com.a3.sgt.ui.base.DownloadsAbstractActivity_MembersInjector;
import com.a3.sgt.ui.base.UserMenuActivity_MembersInjector;
import com.a3.sgt.ui.changeprices.ChangePriceActivity;
import com.a3.sgt.ui.changeprices.ChangePriceActivity_MembersInjector;
import com.a3.sgt.ui.chromecast.ChromecastManager;
import com.a3.sgt.ui.cmp.CMPNavigationActivity;
import com.a3.sgt.ui.cmp.CMPNavigationActivity_MembersInjector;
import com.a3.sgt.ui.debug.DebugInterfaceImpl;
import com.a3.sgt.ui.home.dialog.StartoverDialogFragment;
import com.a3.sgt.ui.home.dialog.StartoverDialogFragment_MembersInjector;
import com.a3.sgt.ui.home.survey.SurveyLauncherChecker;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.offline.DownloadBottomSheetDialogBuilder;
import com.a3.sgt.ui.offline.DownloadHelper;
import com.a3.sgt.ui.usersections.login.rememberpassword.SuccessActivity;
import com.a3.sgt.ui.usersections.myaccount.availableoffers.selectedoffer.SelectedOfferActivity;
import com.a3.sgt.ui.usersections.myaccount.availableoffers.selectedoffer.SelectedOfferActivity_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.packageselection.SurveyWebViewActivity;
import com.a3.sgt.ui.usersections.myaccount.personaldata.changeemail.ChangeEmailActivity;
import com.a3.sgt.ui.usersections.myaccount.personaldata.changeemail.ChangeEmailActivity_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.personaldata.changepassword.ChangePasswordActivity;
import com.a3.sgt.ui.usersections.myaccount.personaldata.changepassword.ChangePasswordActivity_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.unsubscribe.UnsubscribeConfirmationActivity;
import com.a3.sgt.ui.usersections.subscription.SubscriptionActivity;
import com.a3.sgt.ui.util.salesforce.NotificationUtils;
import com.a3.sgt.utils.FirebaseManager;
import com.velrilix.atresplayercore.sharedlite.changeprice.ChangePriceManager;
import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;

/**
 * Root type for the user-scoped wiring. Every object that outlives a single injection is read from
 * applicationComponentImpl's providers. Everything else is built again each time an inject method
 * runs.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Sub-component that fills the fields of activities and dialog fragments. Each inject method
   * writes into the instance it receives and hands back that same instance. The setters run base
   * class first and concrete class last, so a later setter that touches state set earlier
   * overrides it.
   */
  private static final class UserComponentImpl implements UserComponent {
    /**
     * Source of every application-level binding read below. It is set once in the constructor and
     * never replaced, so all user-level injections share the same application providers.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    private final UserComponentImpl userComponentImpl = this;

    /**
     * Private, so only code inside DaggerApplicationComponent can create one. The caller must pass
     * a non-null application component, because every inject method dereferences it.
     */
    private UserComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * SelectedOfferActivity gets only the BaseActivity members plus its own presenter. Both come
     * from this component's helper methods, not from the application component.
     */
    private SelectedOfferActivity injectSelectedOfferActivity2(SelectedOfferActivity instance) {
      // The casts are needed because the provider fields return values the injector signatures
      // cannot take directly. If a binding supplies the wrong type, this fails with a
      // ClassCastException when the activity is injected, not at startup.
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.gson.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigator.get());
      // proxyIsTablet is asked again on every injection, so the value reflects the module's answer
      // at that moment rather than one cached here. The result is stored through the setter named
      // injectFlag.
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManager.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManager.get());
      // provideDisposable is called once per field. Nothing here passes one result to several
      // setters, so any sharing between fields depends only on what the module returns.
      BaseActivity_MembersInjector.injectCompositeDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      // notificationsPresenter() is a method of this user component, unlike the application-level
      // values around it. Two activities injected one after another each trigger their own call.
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      // Constructed with new right here, so every injected activity gets its own
      // DebugInterfaceImpl and AlertBarFragmentFactoryImpl. These are never shared between
      // screens.
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherChecker.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.bindDownloadVideoUseCaseProvider.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtils.get());
      // createViewModelFactory is a plain method call, not a provider read, so every call may hand
      // out a separate factory. Subclass injectors below call it again for their own fields.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.eventPresenter.get());
      // The class-specific presenter is set last, after every BaseActivity member is already in
      // place.
      SelectedOfferActivity_MembersInjector.injectPresenter(instance, selectedOfferPresenter());
      // Returning the argument lets a caller inject and use the object in one expression. No copy
      // is made.
      return instance;
    }

    /**
     * CMPNavigationActivity passes through four injector layers: BaseActivity,
     * ChromecastAbstractActivity, DownloadsAbstractActivity and UserMenuActivity, then its own.
     * This compiles only if the instance is assignable to each injector's parameter type.
     */
    private CMPNavigationActivity injectCMPNavigationActivity2(CMPNavigationActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.gson.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigator.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManager.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManager.get());
      BaseActivity_MembersInjector.injectCompositeDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherChecker.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.bindDownloadVideoUseCaseProvider.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtils.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.eventPresenter.get());
      // Cast support is split between two sources. The manager comes from the application
      // component, the chromecast presenter from this user component, and the track-choose
      // presenter from the application component's factory method.
      ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, (ChromecastManager) applicationComponentImpl.chromecastManager.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, createChromecastPresenter());
      ChromecastAbstractActivity_MembersInjector.injectTrackChoosePresenter(instance, applicationComponentImpl.createTrackChooseCastPresenter());
      // The download helper is an application-level binding, while the bottom sheet builder just
      // below is created new for each activity.
      DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, (DownloadHelper) applicationComponentImpl.downloadHelper.get());
      // This is a second provideDisposable call for the downloads layer, separate from the one
      // stored through injectCompositeDisposable. Disposing one field's container is not shown
      // here to affect the other.
      DownloadsAbstractActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
      DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      // dataManager is read again for the UserMenuActivity layer. Whether both fields hold the
      // same object depends on the scope of applicationComponentImpl.dataManager.
      UserMenuActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManager.get());
      // This is a third disposable request for the same instance, this time for the user menu
      // layer.
      UserMenuActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      // The activity's own view model factory field gets yet another createViewModelFactory call.
      // That makes three calls for this one activity, counting the BaseActivity and
      // DownloadsAbstractActivity layers.
      CMPNavigationActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      // createCmpPresenter belongs to this user component and is set as the final step.
      CMPNavigationActivity_MembersInjector.injectPresenter(instance, createCmpPresenter());
      return instance;
    }

    /**
     * Dialog fragments use the lighter BaseDialogFragment injector. None of the activity-level
     * members are set here.
     */
    private StartoverDialogFragment injectStartoverDialogFragment2(StartoverDialogFragment instance) {
      // The same isTablet value used for activities is stored through injectEnabled on dialog
      // fragments.
      BaseDialogFragment_MembersInjector.injectEnabled(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      // startoverDialogPresenter() is built by this user component for each fragment injected.
      StartoverDialogFragment_MembersInjector.injectPresenter(instance, startoverDialogPresenter());
      return instance;
    }

    /**
     * CategoryActivity gets the BaseActivity, ChromecastAbstractActivity and
     * DownloadsAbstractActivity layers but no UserMenuActivity layer. So its user menu fields, if
     * it has any, are not set here.
     */
    private CategoryActivity injectCategoryActivity2(CategoryActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.gson.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigator.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManager.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManager.get());
      BaseActivity_MembersInjector.injectCompositeDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherChecker.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.bindDownloadVideoUseCaseProvider.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtils.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.eventPresenter.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, (ChromecastManager) applicationComponentImpl.chromecastManager.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, createChromecastPresenter());
      ChromecastAbstractActivity_MembersInjector.injectTrackChoosePresenter(instance, applicationComponentImpl.createTrackChooseCastPresenter());
      DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, (DownloadHelper) applicationComponentImpl.downloadHelper.get());
      DownloadsAbstractActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
      DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      // This is the fourth view model factory request for this activity. Its own field comes after
      // the two base layers and the downloads layer.
      CategoryActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      return instance;
    }

    /**
     * SubscriptionActivity gets only the BaseActivity members. No class-specific setter runs for
     * it here.
     */
    private SubscriptionActivity injectSubscriptionActivity2(SubscriptionActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.gson.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigator.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManager.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManager.get());
      BaseActivity_MembersInjector.injectCompositeDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherChecker.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.bindDownloadVideoUseCaseProvider.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtils.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.eventPresenter.get());
      return instance;
    }

    /**
     * ChangeEmailActivity gets the BaseActivity members plus a presenter built by this user
     * component.
     */
    private ChangeEmailActivity injectChangeEmailActivity2(ChangeEmailActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.gson.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigator.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManager.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManager.get());
      BaseActivity_MembersInjector.injectCompositeDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherChecker.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.bindDownloadVideoUseCaseProvider.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtils.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.eventPresenter.get());
      ChangeEmailActivity_MembersInjector.injectPresenter(instance, changeEmailPresenter());
      return instance;
    }

    /**
     * SuccessActivity gets only the BaseActivity members. Adding a field of its own needs a
     * matching setter call here.
     */
    private SuccessActivity injectSuccessActivity2(SuccessActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.gson.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigator.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManager.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManager.get());
      BaseActivity_MembersInjector.injectCompositeDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherChecker.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.bindDownloadVideoUseCaseProvider.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtils.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.eventPresenter.get());
      return instance;
    }

    /**
     * ChangePasswordActivity gets the BaseActivity members plus a presenter from
     * createChangePasswordPresenter on this component.
     */
    private ChangePasswordActivity injectChangePasswordActivity2(ChangePasswordActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.gson.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigator.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManager.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManager.get());
      BaseActivity_MembersInjector.injectCompositeDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherChecker.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.bindDownloadVideoUseCaseProvider.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtils.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.eventPresenter.get());
      ChangePasswordActivity_MembersInjector.injectPresenter(instance, createChangePasswordPresenter());
      return instance;
    }

    /**
     * SurveyWebViewActivity gets only the BaseActivity members.
     */
    private SurveyWebViewActivity injectSurveyWebViewActivity2(SurveyWebViewActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.gson.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigator.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManager.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManager.get());
      BaseActivity_MembersInjector.injectCompositeDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherChecker.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.bindDownloadVideoUseCaseProvider.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtils.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.eventPresenter.get());
      return instance;
    }

    /**
     * ChangePriceActivity adds three fields of its own after the BaseActivity members.
     */
    private ChangePriceActivity injectChangePriceActivity2(ChangePriceActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.gson.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigator.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManager.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManager.get());
      BaseActivity_MembersInjector.injectCompositeDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherChecker.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.bindDownloadVideoUseCaseProvider.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtils.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.eventPresenter.get());
      // paymentMethodAvailable() is evaluated by this user component at injection time. The
      // activity sees the value from that moment, not a live lookup.
      ChangePriceActivity_MembersInjector.injectPaymentMethodAvailable(instance, paymentMethodAvailable());
      // This is a separate view model factory call from the one made for the BaseActivity layer.
      ChangePriceActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      // The price manager comes from the application component, unlike the payment flag above.
      ChangePriceActivity_MembersInjector.injectChangePriceManager(instance, (ChangePriceManager) applicationComponentImpl.changePriceManager.get());
      return instance;
    }

    /**
     * UnsubscribeConfirmationActivity gets only the BaseActivity members, set in the same order as
     * for the other activities.
     */
    private UnsubscribeConfirmationActivity injectUnsubscribeConfirmationActivity2(
        UnsubscribeConfirmationActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.gson.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigator.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManager.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManager.get());
      BaseActivity_MembersInjector.injectCompositeDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherChecker.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.bindDownloadVideoUseCaseProvider.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtils.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.eventPresenter.get());
      return instance;
    }

  }
}
