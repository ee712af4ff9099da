package com.a3.sgt.injector.component;

import com.a3.sgt.injector.module.ApplicationModule_IsTabletFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideDisposableFactory;
import com.a3.sgt.redesign.ui.channelV2.ChannelV2Activity;
import com.a3.sgt.redesign.ui.channelV2.ChannelV2Activity_MembersInjector;
import com.a3.sgt.redesign.ui.detail.episode.visibilityerrors.VisibilityErrorSupportFragment;
import com.a3.sgt.redesign.ui.detail.episode.visibilityerrors.VisibilityErrorSupportFragment_MembersInjector;
import com.a3.sgt.redesign.ui.vertical.VerticalActivity;
import com.a3.sgt.redesign.ui.vertical.VerticalActivity_MembersInjector;
import com.a3.sgt.ui.alertbar.factory.AlertBarFragmentFactoryImpl;
import com.a3.sgt.ui.base.BaseActivity_MembersInjector;
import com.a3.sgt.ui.base.BaseSupportFragment_MembersInjector;
import com.a3.sgt.ui.base.ChromecastAbstractActivity_MembersInjector;
import com.a3.sgt.ui.base.DownloadsAbstractActivity_MembersInjector;
import com.a3.sgt.ui.base.UserMenuActivity_MembersInjector;
import com.a3.sgt.ui.base.payment.PaymentSupportFragment_MembersInjector;
import com.a3.sgt.ui.cmp.CmpPresenter;
import com.a3.sgt.ui.cmp.CmpPresenter_MembersInjector;
import com.a3.sgt.ui.concurrents.ConcurrentActivity;
import com.a3.sgt.ui.concurrents.ConcurrentActivity_MembersInjector;
import com.a3.sgt.ui.concurrents.ConcurrentExceededFragment;
import com.a3.sgt.ui.concurrents.ConcurrentProfileFragment;
import com.a3.sgt.ui.configuration.ConfigurationActivity;
import com.a3.sgt.ui.configuration.ConfigurationActivity_MembersInjector;
import com.a3.sgt.ui.configuration.ConfigurationPresenter;
import com.a3.sgt.ui.configuration.ConfigurationPresenter_MembersInjector;
import com.a3.sgt.ui.debug.DebugInterfaceImpl;
import com.a3.sgt.ui.deleteaccountcheck.CheckDeleteAccountActivity;
import com.a3.sgt.ui.deleteaccountcheck.CheckDeleteAccountActivity_MembersInjector;
import com.a3.sgt.ui.marketing.unsubscribe.UnsubscribeRetentionActivity;
import com.a3.sgt.ui.marketing.unsubscribe.UnsubscribeRetentionFragment;
import com.a3.sgt.ui.marketing.unsubscribe.UnsubscribeRetentionFragment_MembersInjector;
import com.a3.sgt.ui.offline.DownloadBottomSheetDialogBuilder;
import com.a3.sgt.ui.useralert.UserAlertFragment;
import com.a3.sgt.ui.useralert.UserAlertFragment_MembersInjector;
import com.a3.sgt.ui.usersections.chrometab.ChromeTabResultActivity;
import com.a3.sgt.ui.usersections.chrometab.ChromeTabResultActivity_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.unsubscribe.UnsubscribeConfirmationFragment;
import com.a3.sgt.ui.usersections.myaccount.unsubscribe.UnsubscribeConfirmationFragment_MembersInjector;
import dagger.internal.DaggerGenerated;

/**
 * Holds the component implementations. The nested user component reads app-wide bindings through
 * its parent and builds some presenters itself.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {

  // Fragments and Activities

  private static final class UserComponentImpl implements UserComponent {
    /**
     * Parent component. Every value read as applicationComponent.x.get() or
     * applicationComponent.createX() comes from here, so the parent's providers decide whether an
     * instance is shared or made fresh.
     */
    private final ApplicationComponentImpl applicationComponent;

    private final UserComponentImpl userComponentImpl = this;

    /**
     * Fills the activity's fields one layer at a time: BaseActivity, then
     * ChromecastAbstractActivity, DownloadsAbstractActivity and UserMenuActivity, and
     * ChannelV2Activity's own field last. Keep this ancestor-first order when adding a layer. The
     * same instance that was passed in is returned.
     */
    private ChannelV2Activity injectChannelV2Activity2(ChannelV2Activity instance) {
      BaseActivity_MembersInjector.injectGson(instance, applicationComponent.gson.get());
      BaseActivity_MembersInjector.injectNavigator(instance, applicationComponent.navigator.get());
      // The tablet flag is worked out by a fresh proxyIsTablet call on the application module for
      // every field that takes it. It is not read from a cached value.
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, applicationComponent.firebaseManager.get());
      BaseActivity_MembersInjector.injectDataManager(instance, applicationComponent.dataManager.get());
      // provideDisposable is called once per field: here, for the downloads layer and for the
      // user-menu layer. Whether these three fields end up holding one container or three depends
      // on what the module returns on each call.
      BaseActivity_MembersInjector.injectCompositeDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, applicationComponent.appRatingUseCase.get());
      // This presenter is built by the user component itself, not taken from the parent.
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      // The debug interface, the alert-bar factory and the download bottom-sheet builder are made
      // with new on every injection. No two activities ever share one.
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, applicationComponent.surveyLauncherChecker.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, applicationComponent.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, applicationComponent.notificationUtils.get());
      // createViewModelFactory() is called separately for each layer that declares a factory:
      // base, downloads and the activity itself. Nothing here hands one factory to all three
      // fields.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, applicationComponent.eventPresenter.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, applicationComponent.chromecastManager.get());
      // The Chromecast presenter comes from this component. The track-choose presenter on the next
      // line comes from the parent.
      ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, createChromecastPresenter());
      ChromecastAbstractActivity_MembersInjector.injectTrackChoosePresenter(instance, applicationComponent.createTrackChooseCastPresenter());
      DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, applicationComponent.downloadHelper.get());
      DownloadsAbstractActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
      DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.createViewModelFactory());
      // The data manager is injected again for the UserMenuActivity layer. It comes from a second
      // get() on the same provider used for the BaseActivity field.
      UserMenuActivity_MembersInjector.injectDataManager(instance, applicationComponent.dataManager.get());

      UserMenuActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      // The activity's own field is set after every ancestor's, so the activity's own factory is
      // assigned last.
      ChannelV2Activity_MembersInjector.injectViewModelFactory(instance, applicationComponent.createViewModelFactory());
      return instance;
    }

    /**
     * Only the BaseSupportFragment tablet flag is set from the base class. After it come the
     * fragment's own navigator and its presenter, which is built by this component.
     */
    private UnsubscribeConfirmationFragment injectUnsubscribeConfirmationFragment2(
        UnsubscribeConfirmationFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      UnsubscribeConfirmationFragment_MembersInjector.injectNavigator(instance, applicationComponent.navigator.get());
      UnsubscribeConfirmationFragment_MembersInjector.injectPresenter(instance, unsubscribeConfirmationPresenter());
      return instance;
    }

    /**
     * Runs only the BaseActivity injector plus the activity's own presenter. No Chromecast,
     * downloads or user-menu fields are filled for this activity.
     */
    private CheckDeleteAccountActivity injectCheckDeleteAccountActivity2(
        CheckDeleteAccountActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, applicationComponent.gson.get());
      BaseActivity_MembersInjector.injectNavigator(instance, applicationComponent.navigator.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, applicationComponent.firebaseManager.get());
      BaseActivity_MembersInjector.injectDataManager(instance, applicationComponent.dataManager.get());
      BaseActivity_MembersInjector.injectCompositeDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, applicationComponent.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, applicationComponent.surveyLauncherChecker.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, applicationComponent.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, applicationComponent.notificationUtils.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, applicationComponent.eventPresenter.get());
      // The presenter comes from this user component rather than the parent.
      CheckDeleteAccountActivity_MembersInjector.injectPresenter(instance, createCheckDeleteAccountPresenter());
      return instance;
    }

    /**
     * Runs the BaseActivity, ChromecastAbstractActivity and DownloadsAbstractActivity injectors.
     * Unlike ChannelV2Activity and VerticalActivity, it stops there: no UserMenuActivity step and
     * no field of the activity's own is injected.
     */
    private UnsubscribeRetentionActivity injectUnsubscribeRetentionActivity2(
        UnsubscribeRetentionActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, applicationComponent.gson.get());
      BaseActivity_MembersInjector.injectNavigator(instance, applicationComponent.navigator.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, applicationComponent.firebaseManager.get());
      BaseActivity_MembersInjector.injectDataManager(instance, applicationComponent.dataManager.get());
      BaseActivity_MembersInjector.injectCompositeDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, applicationComponent.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, applicationComponent.surveyLauncherChecker.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, applicationComponent.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, applicationComponent.notificationUtils.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, applicationComponent.eventPresenter.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, applicationComponent.chromecastManager.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, createChromecastPresenter());
      ChromecastAbstractActivity_MembersInjector.injectTrackChoosePresenter(instance, applicationComponent.createTrackChooseCastPresenter());
      DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, applicationComponent.downloadHelper.get());
      DownloadsAbstractActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
      DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.createViewModelFactory());

      return instance;
    }

    /**
     * Fills the BaseActivity fields, then the activity's two own fields. The tab utilities come
     * from the parent, and the alert sync presenter is built by this component.
     */
    private ChromeTabResultActivity injectChromeTabResultActivity2(
        ChromeTabResultActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, applicationComponent.gson.get());
      BaseActivity_MembersInjector.injectNavigator(instance, applicationComponent.navigator.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, applicationComponent.firebaseManager.get());
      BaseActivity_MembersInjector.injectDataManager(instance, applicationComponent.dataManager.get());
      BaseActivity_MembersInjector.injectCompositeDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, applicationComponent.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, applicationComponent.surveyLauncherChecker.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, applicationComponent.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, applicationComponent.notificationUtils.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, applicationComponent.eventPresenter.get());

      // The activity's own fields follow the full BaseActivity block, keeping the ancestor-first
      // order.
      ChromeTabResultActivity_MembersInjector.injectChromeTabUtils(instance, applicationComponent.chromeTabUtils.get());
      ChromeTabResultActivity_MembersInjector.injectUserSipayAlertSyncPresenter(instance, userSipayAlertSyncPresenter());
      return instance;
    }

    /**
     * Covers three layers in order: the BaseSupportFragment tablet flag, the
     * PaymentSupportFragment fields, and the fragment's own view-model factory.
     */
    private UnsubscribeRetentionFragment injectUnsubscribeRetentionFragment2(
        UnsubscribeRetentionFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponent)));

      // The payment presenters and the payment-method check are built by this component. The
      // payment manager, navigator and crash services come from the parent.
      PaymentSupportFragment_MembersInjector.injectPaymentMethodAvailable(instance, paymentMethodAvailable());
      PaymentSupportFragment_MembersInjector.injectPaymentSupportPresenter(instance, paymentSupportPresenter());
      PaymentSupportFragment_MembersInjector.injectCheckoutPresenter(instance, checkoutPresenter());
      PaymentSupportFragment_MembersInjector.injectPaymentMethodPresenter(instance, paymentMethodPresenter());
      PaymentSupportFragment_MembersInjector.injectPackagePresenter(instance, packagePresenter());
      PaymentSupportFragment_MembersInjector.injectPaymentManager(instance, applicationComponent.createPaymentManager());
      PaymentSupportFragment_MembersInjector.injectNavigator(instance, applicationComponent.navigator.get());
      PaymentSupportFragment_MembersInjector.injectHmsCrashServices(instance, applicationComponent.hmsCrashServices.get());

      // The fragment's own factory is a separate createViewModelFactory() call from any other
      // field's.
      UnsubscribeRetentionFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.createViewModelFactory());

      return instance;
    }

    /**
     * Injects a presenter rather than a view. Its tablet flag comes from its own proxyIsTablet
     * call, separate from any view's flag.
     */
    private CmpPresenter injectCmpPresenter2(CmpPresenter instance) {
      CmpPresenter_MembersInjector.injectDidomi(instance, applicationComponent.didomi.get());
      CmpPresenter_MembersInjector.injectAdobeConsentUtils(instance, applicationComponent.adobeConsentUtils.get());
      // The CMP use cases and the account use case are made through the parent's create methods.
      // Didomi and the consent utilities come from the parent's providers.
      CmpPresenter_MembersInjector.injectDisabledDevicesUseCase(instance, applicationComponent.createGetCMPDisabledDevicesUseCase());
      // The presenter receives its own provideDisposable result. Whether that matches any view's
      // container depends on the module.
      CmpPresenter_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      CmpPresenter_MembersInjector.injectAccountUseCase(instance, applicationComponent.createAccountUseCase());
      CmpPresenter_MembersInjector.injectTablet(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      return instance;
    }

    /**
     * Sets the base tablet flag, then the fragment's alert presenter, crash services and
     * navigator. Only the presenter is built by this component.
     */
    private UserAlertFragment injectUserAlertFragment2(UserAlertFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      UserAlertFragment_MembersInjector.injectUserAlertPresenter(instance, userAlertPresenter());
      UserAlertFragment_MembersInjector.injectHmsCrashServices(instance, applicationComponent.hmsCrashServices.get());
      UserAlertFragment_MembersInjector.injectNavigator(instance, applicationComponent.navigator.get());
      return instance;
    }

    /**
     * Fills the BaseActivity fields and then the activity's own view-model factory. No Chromecast,
     * downloads or user-menu layer runs.
     */
    private ConcurrentActivity injectConcurrentActivity2(ConcurrentActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, applicationComponent.gson.get());
      BaseActivity_MembersInjector.injectNavigator(instance, applicationComponent.navigator.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, applicationComponent.firebaseManager.get());
      BaseActivity_MembersInjector.injectDataManager(instance, applicationComponent.dataManager.get());
      BaseActivity_MembersInjector.injectCompositeDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, applicationComponent.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, applicationComponent.surveyLauncherChecker.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, applicationComponent.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, applicationComponent.notificationUtils.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, applicationComponent.eventPresenter.get());
      // This factory comes from a second createViewModelFactory() call, separate from the
      // BaseActivity one.
      ConcurrentActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.createViewModelFactory());
      return instance;
    }

    /**
     * Runs the same chain as ChannelV2Activity: BaseActivity, Chromecast, downloads and user-menu
     * layers, then the activity's own factory last. Keep both chains in step when a shared
     * ancestor gains a field.
     */
    private VerticalActivity injectVerticalActivity2(VerticalActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, applicationComponent.gson.get());
      BaseActivity_MembersInjector.injectNavigator(instance, applicationComponent.navigator.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, applicationComponent.firebaseManager.get());
      BaseActivity_MembersInjector.injectDataManager(instance, applicationComponent.dataManager.get());
      BaseActivity_MembersInjector.injectCompositeDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, applicationComponent.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, applicationComponent.surveyLauncherChecker.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, applicationComponent.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, applicationComponent.notificationUtils.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, applicationComponent.eventPresenter.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, applicationComponent.chromecastManager.get());
      ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, createChromecastPresenter());
      ChromecastAbstractActivity_MembersInjector.injectTrackChoosePresenter(instance, applicationComponent.createTrackChooseCastPresenter());
      DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, applicationComponent.downloadHelper.get());
      DownloadsAbstractActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
      DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.createViewModelFactory());
      // The user-menu layer takes its own data manager and disposables, each from a separate call.
      UserMenuActivity_MembersInjector.injectDataManager(instance, applicationComponent.dataManager.get());

      UserMenuActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      VerticalActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.createViewModelFactory());
      return instance;
    }

    /**
     * The only injected field is the BaseSupportFragment tablet flag.
     */
    private ConcurrentExceededFragment injectConcurrentExceededFragment2(
        ConcurrentExceededFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      return instance;
    }

    /**
     * The tablet flag is written twice, once to BaseSupportFragment's field and once to the
     * fragment's own. Each value comes from its own proxyIsTablet call.
     */
    private VisibilityErrorSupportFragment injectVisibilityErrorSupportFragment2(
        VisibilityErrorSupportFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponent)));

      // The visibility-error presenter is built by this component.
      VisibilityErrorSupportFragment_MembersInjector.injectPresenter(instance, visibilityErrorPresenter());
      VisibilityErrorSupportFragment_MembersInjector.injectTablet(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponent)));

      return instance;
    }

    /**
     * As with the concurrent-exceeded fragment, only the base tablet flag is set.
     */
    private ConcurrentProfileFragment injectConcurrentProfileFragment2(
        ConcurrentProfileFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      return instance;
    }

    /**
     * Fills the BaseActivity fields, then the activity's own configuration presenter, CMP
     * presenter and notification utilities.
     */
    private ConfigurationActivity injectConfigurationActivity2(ConfigurationActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, applicationComponent.gson.get());
      BaseActivity_MembersInjector.injectNavigator(instance, applicationComponent.navigator.get());
      BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, applicationComponent.firebaseManager.get());
      BaseActivity_MembersInjector.injectDataManager(instance, applicationComponent.dataManager.get());
      BaseActivity_MembersInjector.injectCompositeDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, applicationComponent.appRatingUseCase.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, applicationComponent.surveyLauncherChecker.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, applicationComponent.downloadManager.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, applicationComponent.notificationUtils.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, applicationComponent.eventPresenter.get());

      // Both presenters are built by this user component rather than the parent.
      ConfigurationActivity_MembersInjector.injectConfigurationPresenter(instance, createConfigurationPresenter());
      ConfigurationActivity_MembersInjector.injectCmpPresenter(instance, createCmpPresenter());
      // The notification utilities are injected a second time for the activity's own field. This
      // is a separate get() from the BaseActivity one.
      ConfigurationActivity_MembersInjector.injectNotificationUtils(instance, applicationComponent.notificationUtils.get());
      return instance;
    }

    /**
     * Only the notification manager is field-injected into this presenter, and it is taken from
     * the parent's provider.
     */
    private ConfigurationPresenter injectConfigurationPresenter2(ConfigurationPresenter instance) {
      ConfigurationPresenter_MembersInjector.injectNotificationManager(instance, applicationComponent.notificationManager.get());
      return instance;
    }
  }
}
